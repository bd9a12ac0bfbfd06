/*
 * Binds the network-configuring layout to two view models, turning their observable fields into
 * text, visibility and image updates. Setters and observable callbacks only record bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the sources whose bits are set, moves listeners onto them and writes
 * the matching views. Bits 0x1 to 0x8 mark the four observed fields, 0x10 and 0x20 the two
 * view-model variables, and 0x40 a full refresh.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

public class DeviceFragmentAddDeviceNetworkConfiguraingBindingImpl extends DeviceFragmentAddDeviceNetworkConfiguraingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These are views found by id rather than by binding tag, each with its slot in the bindings
    // array. Slots 0 to 4 hold the tagged root and four bound views, so these run from 5 to 16,
    // giving the 17 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.animation_layout, 6);
    sViewsWithIds.put(R.id.animation_view, 7);
    sViewsWithIds.put(R.id.iv_tip1, 8);
    sViewsWithIds.put(R.id.tv_tip1, 9);
    sViewsWithIds.put(R.id.tv_dummy1, 10);
    sViewsWithIds.put(R.id.iv_tip2, 11);
    sViewsWithIds.put(R.id.tv_tip2, 12);
    sViewsWithIds.put(R.id.tv_dummy2, 13);
    sViewsWithIds.put(R.id.bt_exit, 14);
    sViewsWithIds.put(R.id.bt_restart, 15);
    sViewsWithIds.put(R.id.tv_get_support, 16);
  }

  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Starts as -1, with every bit set, but the constructor's invalidateAll replaces it with 0x40
   * before any binding pass runs.
   */
  public long mDirtyFlags = -1;

  public DeviceFragmentAddDeviceNetworkConfiguraingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public DeviceFragmentAddDeviceNetworkConfiguraingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.configProgress.setTag(null);
    this.connectingLayout.setTag(null);
    this.failedLayout.setTag(null);
    this.imgDevice.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all four views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Since 0x40 is part of every mask in executeBindings, each view
        // is rewritten whatever other bits were set.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a setter or field change has recorded a bit that executeBindings has not yet
        // consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a variable id to its typed setter; a value of the wrong type for a known id fails the
    // cast with ClassCastException. Returns false for ids this layout does not declare.
    if (BR.addDeviceViewModel == variableId) {
      setAddDeviceViewModel((AddDeviceViewModel) variable);
    }
    else if (BR.mainViewModel == variableId) {
      setMainViewModel((AddDeviceMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAddDeviceViewModel(@Nullable AddDeviceViewModel addDeviceViewModel) {
    this.mAddDeviceViewModel = addDeviceViewModel;
    synchronized(this) {
      // 0x10 is in masks 0x51, 0x52 and 0x58, so a new AddDeviceViewModel refreshes the progress
      // text and both panels but leaves the device image alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.addDeviceViewModel);
    super.requestRebind();
  }
  public void setMainViewModel(@Nullable AddDeviceMainViewModel mainViewModel) {
    this.mMainViewModel = mainViewModel;
    synchronized(this) {
      // 0x20 appears only in mask 0x64, so a new main view model refreshes imgDevice alone.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.mainViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to the registrations in executeBindings: 0 is the progress
    // LiveData, 1 the failed visibility, 2 the connecting image and 3 the configuring visibility.
    // Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeAddDeviceViewModelConfigProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeAddDeviceViewModelConfigFailedVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeMainViewModelConnectingImageResource((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeAddDeviceViewModelConfiguraingVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAddDeviceViewModelConfigProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AddDeviceViewModelConfigProgressLiveData, int fieldId) {
    // Only whole-value changes (BR._all) are handled. A true result tells the base class this
    // binding is dirty; the three handlers below follow the same pattern, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAddDeviceViewModelConfigFailedVisibility(androidx.databinding.ObservableInt AddDeviceViewModelConfigFailedVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMainViewModelConnectingImageResource(androidx.databinding.ObservableInt MainViewModelConnectingImageResource, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAddDeviceViewModelConfiguraingVisibility(androidx.databinding.ObservableInt AddDeviceViewModelConfiguraingVisibility, int fieldId) {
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
      // The flags are read and cleared together under the lock, so a change arriving while views
      // are being written sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals default to null or 0. With a null view model its views therefore get null text or 0,
    // and 0 equals View.VISIBLE for the two panels.
    AddDeviceViewModel addDeviceViewModel = mAddDeviceViewModel;
    int addDeviceViewModelConfigFailedVisibilityVisibleView = 0;
    androidx.databinding.ObservableInt addDeviceViewModelConfiguraingVisibility = null;
    int addDeviceViewModelConfiguraingVisibilityVisibleView = 0;
    java.lang.String addDeviceViewModelConfigProgressLiveDataGetValue = null;
    int mainViewModelConnectingImageResourceGet = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> addDeviceViewModelConfigProgressLiveData = null;
    androidx.databinding.ObservableInt mainViewModelConnectingImageResource = null;
    androidx.databinding.ObservableInt addDeviceViewModelConfigFailedVisibility = null;
    AddDeviceMainViewModel mainViewModel = mMainViewModel;

    // 0x5b is the union of the three AddDeviceViewModel masks below, so the whole block is skipped
    // when none of them is dirty.
    if ((dirtyFlags & 0x5bL) != 0) {


      if ((dirtyFlags & 0x51L) != 0) {

          if (addDeviceViewModel != null) {
            // read addDeviceViewModel.configProgressLiveData
            addDeviceViewModelConfigProgressLiveData = addDeviceViewModel.getConfigProgressLiveData();
          }
          // Moves slot 0's listener to the LiveData currently held by the view model, so after a
          // view-model swap updates come from the new source.
          updateLiveDataRegistration(0, addDeviceViewModelConfigProgressLiveData);


          if (addDeviceViewModelConfigProgressLiveData != null) {
            // read addDeviceViewModel.configProgressLiveData.getValue()
            addDeviceViewModelConfigProgressLiveDataGetValue = addDeviceViewModelConfigProgressLiveData.getValue();
          }
      }
      // Example: when configFailedVisibility fires, bit 0x2 is set. 0x2 & 0x5b and 0x2 & 0x52 are
      // nonzero while 0x2 & 0x51 and 0x2 & 0x58 are zero, so only failedLayout is recomputed and
      // written.
      if ((dirtyFlags & 0x52L) != 0) {

          if (addDeviceViewModel != null) {
            // read addDeviceViewModel.configFailedVisibility
            addDeviceViewModelConfigFailedVisibility = addDeviceViewModel.getConfigFailedVisibility();
          }
          updateRegistration(1, addDeviceViewModelConfigFailedVisibility);


          if (addDeviceViewModelConfigFailedVisibility != null) {
            // read addDeviceViewModel.configFailedVisibility.get()
            addDeviceViewModelConfigFailedVisibilityVisibleView = addDeviceViewModelConfigFailedVisibility.get();
          }
      }
      if ((dirtyFlags & 0x58L) != 0) {

          if (addDeviceViewModel != null) {
            // read addDeviceViewModel.configuraingVisibility
            addDeviceViewModelConfiguraingVisibility = addDeviceViewModel.getConfiguraingVisibility();
          }
          updateRegistration(3, addDeviceViewModelConfiguraingVisibility);


          if (addDeviceViewModelConfiguraingVisibility != null) {
            // read addDeviceViewModel.configuraingVisibility.get()
            addDeviceViewModelConfiguraingVisibilityVisibleView = addDeviceViewModelConfiguraingVisibility.get();
          }
      }
    }
    // Mask 0x64 combines the full refresh 0x40, the main view model 0x20 and the connecting image
    // 0x4. It sits outside the 0x5b block because it depends only on the other view model.
    if ((dirtyFlags & 0x64L) != 0) {

        if (mainViewModel != null) {
          // read mainViewModel.connectingImageResource
          mainViewModelConnectingImageResource = mainViewModel.getConnectingImageResource();
        }
        updateRegistration(2, mainViewModelConnectingImageResource);


        if (mainViewModelConnectingImageResource != null) {
          // read mainViewModel.connectingImageResource.get()
          mainViewModelConnectingImageResourceGet = mainViewModelConnectingImageResource.get();
        }
    }
    // Each write uses the same mask as its read, so a view is touched only when its value was
    // recomputed in this pass.
    if ((dirtyFlags & 0x51L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configProgress, addDeviceViewModelConfigProgressLiveDataGetValue);
    }
    if ((dirtyFlags & 0x58L) != 0) {

      this.connectingLayout.setVisibility(addDeviceViewModelConfiguraingVisibilityVisibleView);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      this.failedLayout.setVisibility(addDeviceViewModelConfigFailedVisibilityVisibleView);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      this.imgDevice.setImageResource(mainViewModelConnectingImageResourceGet);
    }
  }
}
