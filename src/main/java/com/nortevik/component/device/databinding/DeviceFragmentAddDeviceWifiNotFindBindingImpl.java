/*
 * Builds the concrete binding for the Wi-Fi-not-found layout. mapBindings walks the root into a
 * ten-slot array: slot 0 is the root ConstraintLayout, held as mboundView0, and slots 1 to 9 are
 * the views listed in sViewsWithIds, which the constructor casts and passes to the base class.
 * Only addDeviceViewModel is accepted as a variable, and its setter stores nothing, so
 * executeBindings just clears mDirtyFlags.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

public class DeviceFragmentAddDeviceWifiNotFindBindingImpl extends DeviceFragmentAddDeviceWifiNotFindBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_tip1, 2);
    sViewsWithIds.put(R.id.tv_tip1, 3);
    sViewsWithIds.put(R.id.tv_dummy1, 4);
    sViewsWithIds.put(R.id.iv_tip2, 5);
    sViewsWithIds.put(R.id.tv_tip2, 6);
    sViewsWithIds.put(R.id.tv_dummy2, 7);
    sViewsWithIds.put(R.id.bt_exit, 8);
    sViewsWithIds.put(R.id.bt_try_again, 9);
  }

  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public DeviceFragmentAddDeviceWifiNotFindBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 10 is the root slot plus the nine IDs mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public DeviceFragmentAddDeviceWifiNotFindBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The base argument order differs from slot order. bt_exit is bindings[8] and bt_try_again is
    // bindings[9], and tv_tip1 (slot 3) is passed after both dummy texts (slots 4 and 7).
    super(bindingComponent, root, 0,(AppCompatButton) bindings[8], (AppCompatButton) bindings[9], (ImageView) bindings[2], (ImageView) bindings[5], (Toolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero mask marks the binding as pending, so hasPendingBindings returns true until
      // executeBindings sets it back to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other ID, including mainViewModel, returns false, which tells the caller the variable
    // does not belong to this layout.
    if (BR.addDeviceViewModel == variableId) {
      setAddDeviceViewModel((AddDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAddDeviceViewModel(AddDeviceViewModel AddDeviceViewModel) {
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
