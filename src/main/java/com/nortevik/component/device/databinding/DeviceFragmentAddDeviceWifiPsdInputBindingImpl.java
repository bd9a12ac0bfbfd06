/*
 * Shows the SSID of an AddDeviceViewModel in the inputWifiName text view and keeps it current.
 * setAddDeviceViewModel stores the model, raises dirty bit 0x4 and requests a rebind.
 * executeBindings then reads getWifiSSID, registers that ObservableField in local slot 0 and
 * writes its value into the view. When the field later changes, onFieldChange routes slot 0 to
 * onChangeAddDeviceViewModelWifiSSID, which raises bit 0x1 so the next pass rereads the value.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

public class DeviceFragmentAddDeviceWifiPsdInputBindingImpl extends DeviceFragmentAddDeviceWifiPsdInputBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slot 1 holds inputWifiName, which mapBindings finds without an
    // entry in this map.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tv_wifi_pwd, 3);
    sViewsWithIds.put(R.id.fl_edit_pwd, 4);
    sViewsWithIds.put(R.id.input_wifi_password, 5);
    sViewsWithIds.put(R.id.input_wifi_password_show, 6);
    sViewsWithIds.put(R.id.input_wifi_password_line, 7);
    sViewsWithIds.put(R.id.fl_no_pwd, 8);
    sViewsWithIds.put(R.id.password_space_tip, 9);
    sViewsWithIds.put(R.id.cb_show_pwd, 10);
    sViewsWithIds.put(R.id.cb_no_pwd, 11);
    sViewsWithIds.put(R.id.bt_connect, 12);
  }

  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public DeviceFragmentAddDeviceWifiPsdInputBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public DeviceFragmentAddDeviceWifiPsdInputBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot used for wifiSSID. bindings[1]
    // is inputWifiName, the only view that receives a value.
    super(bindingComponent, root, 1,(AppCompatButton) bindings[12], (AppCompatCheckBox) bindings[11], (AppCompatCheckBox) bindings[10], (FrameLayout) bindings[4], (FrameLayout) bindings[8], (TextView) bindings[1], (EditText) bindings[5], (View) bindings[7], (EditText) bindings[6], (TextView) bindings[9], (Toolbar) bindings[2], (TextView) bindings[3]);
    this.inputWifiName.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 & 0xd = 8, so a full pass after invalidateAll always rewrites the SSID text.
      mDirtyFlags = 0x8L;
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
    this.mAddDeviceViewModel = AddDeviceViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding that the variable changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.addDeviceViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings, so a
        // callback on it comes from the wifiSSID field.
        return onChangeAddDeviceViewModelWifiSSID((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAddDeviceViewModelWifiSSID(ObservableField<String> AddDeviceViewModelWifiSSID, int fieldId) {
    // ObservableField.set reports its change with BR._all, so this branch runs on each new SSID.
    // Returning true tells ViewDataBinding to schedule a rebind; any other field ID returns false
    // and triggers nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String addDeviceViewModelWifiSSIDGet = null;
    com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel addDeviceViewModel = mAddDeviceViewModel;
    androidx.databinding.ObservableField<java.lang.String> addDeviceViewModelWifiSSID = null;

    // 0xd covers bits 0x1, 0x4 and 0x8. For example, after setAddDeviceViewModel the flags are
    // 0x4, and 0x4 & 0xd = 4, so the SSID is read; with flags 0, as after a completed pass,
    // nothing is written.
    if ((dirtyFlags & 0xdL) != 0) {

        if (addDeviceViewModel != null) {
          // read addDeviceViewModel.wifiSSID
          addDeviceViewModelWifiSSID = addDeviceViewModel.getWifiSSID();
        }
        // Registering even a null field drops the listener on the previous model's field, so a
        // replaced view model no longer triggers rebinds.
        updateRegistration(0, addDeviceViewModelWifiSSID);

        if (addDeviceViewModelWifiSSID != null) {
          // read addDeviceViewModel.wifiSSID.get()
          addDeviceViewModelWifiSSIDGet = addDeviceViewModelWifiSSID.get();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Writes the SSID, or null when the model or its field is null.
      TextViewBindingAdapter.setText(this.inputWifiName, addDeviceViewModelWifiSSIDGet);
    }
  }
}
