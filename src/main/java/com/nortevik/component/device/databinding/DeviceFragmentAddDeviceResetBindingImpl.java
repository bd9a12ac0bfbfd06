/*
 * Backs the reset screen's binding. It finds the layout's views by id, tags the root and keeps
 * dirty-flag bookkeeping, but its executeBindings writes no values into any view. The variable
 * setters accept the three ids this layout declares, and with zero observable slots no field
 * change ever marks it dirty.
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

public class DeviceFragmentAddDeviceResetBindingImpl extends DeviceFragmentAddDeviceResetBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 1 to 7, with slot 0 being the root, which gives the 8 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_exit, 2);
    sViewsWithIds.put(R.id.iv_device, 3);
    sViewsWithIds.put(R.id.tv_device, 4);
    sViewsWithIds.put(R.id.tv_reset_tip, 5);
    sViewsWithIds.put(R.id.bt_cancel, 6);
    sViewsWithIds.put(R.id.bt_reset, 7);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1;

  public DeviceFragmentAddDeviceResetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DeviceFragmentAddDeviceResetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single full-refresh bit and requests a rebind, so hasPendingBindings reports true
    // until the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Returns true for the mainViewModel, clickHandler and addDeviceViewModel ids and false for
    // any other, so callers can tell which variables the layout declares.
    boolean variableSet = true;
    if (BR.mainViewModel == variableId) {
      setMainViewModel((AddDeviceMainViewModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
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
  }
  public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
  }
  public void setAddDeviceViewModel(@Nullable AddDeviceViewModel addDeviceViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only consumes the pending bits; with no bound expressions there is nothing to write.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
