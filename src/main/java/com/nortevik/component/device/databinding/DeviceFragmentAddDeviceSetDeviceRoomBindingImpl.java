/*
 * Builds the concrete binding for the set-device-room layout. The short constructor has
 * mapBindings walk the root into a five-slot array, where slot 0 is the root and slots 1 to 4 come
 * from sViewsWithIds, and then hands those slots to the base class. mDirtyFlags tracks pending
 * work: invalidateAll raises it, hasPendingBindings tests it and executeBindings clears it.
 * Neither view model setter keeps its argument, so a bind pass only resets the flags.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;
import com.nortevik.vesyncbase.widget.LabelsView;

public class DeviceFragmentAddDeviceSetDeviceRoomBindingImpl extends DeviceFragmentAddDeviceSetDeviceRoomBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a layout view ID to its slot in the bindings array, and mapBindings is asked
    // for 5 slots: the root plus these four.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_device, 1);
    sViewsWithIds.put(R.id.current_room, 2);
    sViewsWithIds.put(R.id.new_room, 3);
    sViewsWithIds.put(R.id.bt_next, 4);
  }

  public long mDirtyFlags = -1L;

  public DeviceFragmentAddDeviceSetDeviceRoomBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DeviceFragmentAddDeviceSetDeviceRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows sViewsWithIds. bindings[4] is bt_next, bindings[1] is icon_device,
    // bindings[2] and bindings[3] are the current and new room labels, and bindings[0] is the root
    // ConstraintLayout. A local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0,(AppCompatButton) bindings[4], (ConstraintLayout) bindings[0], (LabelsView) bindings[2], (ImageView) bindings[1], (LabelsView) bindings[3]);
    this.connectingLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until the next executeBindings
      // resets it to 0.
      mDirtyFlags = 0x4L;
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
    // Returns true only for the two view model IDs. A value of the wrong type under either ID
    // fails its cast with ClassCastException.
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

  public void setMainViewModel(AddDeviceMainViewModel MainViewModel) {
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
