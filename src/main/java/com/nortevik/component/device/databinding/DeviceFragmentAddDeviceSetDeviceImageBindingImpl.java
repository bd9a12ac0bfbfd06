/*
 * Connects the set-device-image layout to its binding. Ids resolve to slots 1 to 5, the root sits
 * at slot 0, and the root also serves as connectingLayout. setMainViewModel only stores the
 * reference, setting no dirty bit and requesting no rebind. executeBindings just clears the
 * pending bits, so no view-model value reaches the views.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

public class DeviceFragmentAddDeviceSetDeviceImageBindingImpl extends DeviceFragmentAddDeviceSetDeviceImageBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fl_photo, 2);
    sViewsWithIds.put(R.id.icon_device, 3);
    sViewsWithIds.put(R.id.icon_photo, 4);
    sViewsWithIds.put(R.id.bt_save, 5);
  }

  public long mDirtyFlags = -1;

  public DeviceFragmentAddDeviceSetDeviceImageBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots in all: the root at 0 plus the five views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DeviceFragmentAddDeviceSetDeviceImageBindingImpl(
      @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root view itself, passed in as connectingLayout, so the setTag(null)
    // below clears the root's binding tag.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.connectingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit this class sets, marking a full refresh that executeBindings
        // consumes.
        mDirtyFlags = 0x4L;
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
    // Accepts the mainViewModel and addDeviceViewModel ids and reports false for any other id.
    boolean variableSet = true;
    if (BR.mainViewModel == variableId) {
      setMainViewModel((AddDeviceMainViewModel) variable);
    }
    else if (BR.addDeviceViewModel == variableId) {
      setAddDeviceViewModel((AddDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainViewModel(@Nullable AddDeviceMainViewModel mainViewModel) {
    this.mMainViewModel = mainViewModel;
  }
  public void setAddDeviceViewModel(@Nullable AddDeviceViewModel addDeviceViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
