/*
 * Binds the device-message fragment to an InboxViewModel and embeds the loading-view layout as a
 * child binding. Two observable Boolean fields drive it: one is passed to the child's setIsShow,
 * and the other hides the no-message label when messages exist. Changes set bits in mDirtyFlags,
 * and executeBindings recomputes the affected parts and then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the child so that
 * both update together.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesynccn.BR;
import com.nortevik.vesynccn.R;
import com.nortevik.vesynccn.message.inbox.InboxViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InboxFragmentDeviceMessageBindingImpl extends InboxFragmentDeviceMessageBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The include table has five entries to match the slot count. The loading layout is included
    // under the root (index 0), and its binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"inbox_loading_view"},
        new int[] {2},
        new int[] {R.layout.inbox_loading_view});
    sViewsWithIds = new SparseIntArray();
    // The refresh layout and the list have no bound expressions, so they are found by id into
    // slots 3 and 4. Slot 1, the label, is missing from this table because it carries a binding
    // tag.
    sViewsWithIds.put(R.id.srl_device_message, 3);
    sViewsWithIds.put(R.id.rv_device_message_list, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final InboxLoadingViewBinding mboundView01;

  public InboxFragmentDeviceMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public InboxFragmentDeviceMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (InboxLoadingViewBinding) bindings[2];
    // Registers the included binding as a child, so a rebind the child requests is routed through
    // this binding.
    setContainedBinding(this.mboundView01);
    this.tvNoMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit, present in masks 0xd and 0xe, so both groups run. The
        // child keeps its own flags, which is why it is invalidated separately.
        mDirtyFlags = 0x8L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's flags are separate from these, so a pass pending there still counts as pending
    // here.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      setViewModel((InboxViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(@Nullable InboxViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both group masks, so a new or null model re-reads both fields on the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowDeviceMessageLoadingView((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelExistDeviceMessage((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelShowDeviceMessageLoadingView(ObservableField<Boolean> ViewModelShowDeviceMessageLoadingView, int fieldId) {
    // Only BR._all, the id an ObservableField reports when set, marks the loading field dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelExistDeviceMessage(ObservableField<Boolean> ViewModelExistDeviceMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change made during this pass schedules
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelShowDeviceMessageLoadingViewGet = null;
    int viewModelExistDeviceMessageViewGONEViewVISIBLE = 0;
    InboxViewModel viewModel = mViewModel;
    Boolean viewModelExistDeviceMessageGet = null;
    ObservableField<Boolean> viewModelExistDeviceMessage = null;
    ObservableField<Boolean> viewModelShowDeviceMessageLoadingView = null;
    boolean viewModelExistDeviceMessageGetBoolean = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers the loading field, the model and invalidate-all, and 0xe does the same for
        // the existence field. A change to one field therefore leaves the other view alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.showDeviceMessageLoadingView
            viewModelShowDeviceMessageLoadingView = viewModel != null ? viewModel.getShowDeviceMessageLoadingView() : null;
            updateRegistration(0, viewModelShowDeviceMessageLoadingView);


            if (viewModelShowDeviceMessageLoadingView != null) {
                // read viewModel.showDeviceMessageLoadingView.get()
                viewModelShowDeviceMessageLoadingViewGet = viewModelShowDeviceMessageLoadingView.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.existDeviceMessage
            viewModelExistDeviceMessage = viewModel != null ? viewModel.getExistDeviceMessage() : null;
            updateRegistration(1, viewModelExistDeviceMessage);


            if (viewModelExistDeviceMessage != null) {
                // read viewModel.existDeviceMessage.get()
                viewModelExistDeviceMessageGet = viewModelExistDeviceMessage.get();
            }
            // read safeUnbox(viewModel.existDeviceMessage.get())
            viewModelExistDeviceMessageGetBoolean = ViewDataBinding.safeUnbox(viewModelExistDeviceMessageGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelExistDeviceMessageGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(viewModel.existDeviceMessage.get()) ? View.GONE : View.VISIBLE
            viewModelExistDeviceMessageViewGONEViewVISIBLE = ((viewModelExistDeviceMessageGetBoolean) ? (View.GONE) : (View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The boxed value is passed as it is, so the child receives null when the model or the
        // field is null.
        this.mboundView01.setIsShow(viewModelShowDeviceMessageLoadingViewGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.tvNoMessage.setVisibility(viewModelExistDeviceMessageViewGONEViewVISIBLE);
    }
    // This runs after setIsShow, so the child binds the value it was just given in this same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showDeviceMessageLoadingView
      flag 1 (0x2L): viewModel.existDeviceMessage
      flag 2 (0x4L): viewModel
  flag mapping end*/
}
