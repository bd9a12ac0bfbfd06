/*
 * Keeps the inbox settings screen in step with an InboxSettingViewModel. Four observable fields
 * (push-message switch, do-not-disturb switch, start time, end time) set the visibility of rows
 * and underlines and the text of two time labels. A change arrives through setViewModel or, once
 * executeBindings has registered a listener with updateRegistration, through onFieldChange. Either
 * path only sets a bit in mDirtyFlags and schedules a rebind. executeBindings snapshots and clears
 * the flags under the lock and recomputes only the groups whose bits are set, so a change to one
 * field touches only the views that read it.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortevik.vesynccn.BR;
import com.nortevik.vesynccn.message.inbox.InboxSettingViewModel;
import com.kyleduo.switchbutton.SwitchButton;

public class InboxActivitySettingsBindingImpl extends InboxActivitySettingsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings reads each key as a view id, and the value is the slot in the sixteen-entry
    // bindings array. Slots 1 to 6 are not listed because those views carry binding tags and are
    // found through them; the constructor then clears those tags with setTag(null).
    sViewsWithIds.put(2131429254, 7);
    sViewsWithIds.put(2131429251, 8);
    sViewsWithIds.put(2131428852, 9);
    sViewsWithIds.put(2131428649, 10);
    sViewsWithIds.put(2131428648, 11);
    sViewsWithIds.put(2131428245, 12);
    sViewsWithIds.put(2131428244, 13);
    sViewsWithIds.put(2131428280, 14);
    sViewsWithIds.put(2131428953, 15);
  }
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;

  public InboxActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public InboxActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable fields this binding can watch, matching registration ids 0
    // to 3. The casts follow the base constructor's parameter order; for example, slot 9 becomes
    // the Toolbar, and slots 11 and 10 become the two SwitchButtons.
    super(bindingComponent, root, 4
        , (LinearLayoutCompat) bindings[6]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[14]
        , (LinearLayoutCompat) bindings[3]
        , (SwitchButton) bindings[11]
        , (SwitchButton) bindings[10]
        , (Toolbar) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (View) bindings[8]
        , (View) bindings[7]
        );
    this.llDeviceStore.setTag(null);
    this.llDoNotDisturb.setTag(null);
    this.llStartEndTime.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvDisturbEndTime.setTag(null);
    this.tvDisturbStartTime.setTag(null);
    setRootTag(root);
    // mDirtyFlags is still all ones from its initializer at this point. invalidateAll narrows it
    // to the 0x20 bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the invalidate-all bit. Every group mask in executeBindings (0x31, 0x32, 0x34,
        // 0x38) includes it, so all four groups recompute.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26 is the only variable id accepted here, and it is the same id that setViewModel reports
    // through notifyPropertyChanged. Any other id changes nothing and returns false.
    if (26 == variableId) {
      setViewModel((InboxSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(@Nullable InboxSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is part of every group mask. A new model, null included, therefore re-reads all
      // four fields on the next pass and moves the listeners onto the new model's fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration, so ids 0 to 3 map to bits 0x1, 0x2, 0x4
    // and 0x8 as the flag mapping lists. Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDisturbStartTime((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelPushMessageEnabled((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelDisturbEnabled((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelDisturbEndTime((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelDisturbStartTime(ObservableField<String> ViewModelDisturbStartTime, int fieldId) {
    // An ObservableField reports its changes with BR._all, so only that id marks the field dirty.
    // Any other property id returns false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPushMessageEnabled(ObservableField<Boolean> ViewModelPushMessageEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDisturbEnabled(ObservableField<Boolean> ViewModelDisturbEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDisturbEndTime(ObservableField<String> ViewModelDisturbEndTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a field change that arrives during this pass sets
      // a fresh bit and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelDisturbStartTimeGet = null;
    Boolean viewModelDisturbEnabledGet = null;
    int viewModelDisturbEnabledViewVISIBLEViewGONE = 0;
    ObservableField<String> viewModelDisturbStartTime = null;
    boolean viewModelDisturbEnabledGetBoolean = false;
    int viewModelPushMessageEnabledViewVISIBLEViewGONE = 0;
    String viewModelDisturbEndTimeGet = null;
    ObservableField<Boolean> viewModelDisturbEnabled = null;
    InboxSettingViewModel viewModel = mViewModel;
    ObservableField<String> viewModelDisturbEndTime = null;
    ObservableField<Boolean> viewModelPushMessageEnabled = null;
    Boolean viewModelPushMessageEnabledGet = null;

    // Worked example: after disturbEnabled changes, dirtyFlags is 0x4. 0x4 & 0x34 is nonzero,
    // while 0x4 & 0x31, 0x4 & 0x38 and 0x4 & 0x32 are all zero, so only the do-not-disturb
    // visibility group runs.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.disturbStartTime
            viewModelDisturbStartTime = viewModel != null ? viewModel.getDisturbStartTime() : null;
            // Registering under id 0 points the listener at the current model's field. When the
            // field is null, the earlier listener is dropped and the label gets null text.
            updateRegistration(0, viewModelDisturbStartTime);


            if (viewModelDisturbStartTime != null) {
                // read viewModel.disturbStartTime.get()
                viewModelDisturbStartTimeGet = viewModelDisturbStartTime.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.disturbEnabled
            viewModelDisturbEnabled = viewModel != null ? viewModel.getDisturbEnabled() : null;
            updateRegistration(2, viewModelDisturbEnabled);


            if (viewModelDisturbEnabled != null) {
                // read viewModel.disturbEnabled.get()
                viewModelDisturbEnabledGet = viewModelDisturbEnabled.get();
            }
            // read safeUnbox(viewModel.disturbEnabled.get())
            viewModelDisturbEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelDisturbEnabledGet);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelDisturbEnabledGetBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read safeUnbox(viewModel.disturbEnabled.get()) ? View.VISIBLE : View.GONE
            viewModelDisturbEnabledViewVISIBLEViewGONE = ((viewModelDisturbEnabledGetBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.disturbEndTime
            viewModelDisturbEndTime = viewModel != null ? viewModel.getDisturbEndTime() : null;
            updateRegistration(3, viewModelDisturbEndTime);


            if (viewModelDisturbEndTime != null) {
                // read viewModel.disturbEndTime.get()
                viewModelDisturbEndTimeGet = viewModelDisturbEndTime.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.pushMessageEnabled
            viewModelPushMessageEnabled = viewModel != null ? viewModel.getPushMessageEnabled() : null;
            // Registration id 1 must match case 1 in onFieldChange, which sets 0x2, the bit this
            // block tests.
            updateRegistration(1, viewModelPushMessageEnabled);


            if (viewModelPushMessageEnabled != null) {
                // read viewModel.pushMessageEnabled.get()
                viewModelPushMessageEnabledGet = viewModelPushMessageEnabled.get();
            }
            // read safeUnbox(viewModel.pushMessageEnabled.get())
            boolean viewModelPushMessageEnabledGetBoolean = false;

            viewModelPushMessageEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelPushMessageEnabledGet);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelPushMessageEnabledGetBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(viewModel.pushMessageEnabled.get()) ? View.VISIBLE : View.GONE
            viewModelPushMessageEnabledViewVISIBLEViewGONE = ((viewModelPushMessageEnabledGetBoolean) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // Each setter is guarded by the same mask as the group that computed its value. Without that
    // guard, a skipped group's default of 0, which equals View.VISIBLE, would be applied.
    if ((dirtyFlags & 0x34L) != 0) {
        this.llStartEndTime.setVisibility(viewModelDisturbEnabledViewVISIBLEViewGONE);
        this.vDisturbUnderline.setVisibility(viewModelDisturbEnabledViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.tvDisturbEndTime, viewModelDisturbEndTimeGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.tvDisturbStartTime, viewModelDisturbStartTimeGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // One push-message value drives three views. Setting push messages to false hides the
        // device-store row, the do-not-disturb row and the notification underline together.
        this.llDeviceStore.setVisibility(viewModelPushMessageEnabledViewVISIBLEViewGONE);
        this.llDoNotDisturb.setVisibility(viewModelPushMessageEnabledViewVISIBLEViewGONE);
        this.vNotificationUnderline.setVisibility(viewModelPushMessageEnabledViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.disturbStartTime
      flag 1 (0x2L): viewModel.pushMessageEnabled
      flag 2 (0x4L): viewModel.disturbEnabled
      flag 3 (0x8L): viewModel.disturbEndTime
      flag 4 (0x10L): viewModel
  flag mapping end*/
}
