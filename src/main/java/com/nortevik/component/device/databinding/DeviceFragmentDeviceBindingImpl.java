/*
 * Builds the concrete binding for the device list layout. mapBindings walks the root into two
 * slots: the root ConstraintLayout, kept as mboundView0, and the recyclerView from sViewsWithIds,
 * which is passed to the base constructor. setVariable accepts only a DeviceViewModel under
 * BR.viewModel, and that setter stores nothing, so a bind pass only resets mDirtyFlags.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.home.DeviceViewModel;

public class DeviceFragmentDeviceBindingImpl extends DeviceFragmentDeviceBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public DeviceFragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 is the root slot plus the one mapped ID.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public DeviceFragmentDeviceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,(RecyclerView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value is nonzero, so hasPendingBindings stays true until executeBindings clears it;
      // requestRebind then schedules that pass.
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
    if (BR.viewModel == variableId) {
      // A value of another type under this ID fails the cast with ClassCastException; any other ID
      // returns false.
      setViewModel((DeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DeviceViewModel ViewModel) {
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
