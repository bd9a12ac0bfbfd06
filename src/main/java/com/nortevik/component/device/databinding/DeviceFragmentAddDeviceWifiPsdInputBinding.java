/*
 * Declares the binding base for the Wi-Fi password screen. Of the twelve views its constructor
 * receives, only inputWifiName is kept. mAddDeviceViewModel holds the view model whose Wi-Fi SSID
 * the subclass writes into that view.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

public abstract class DeviceFragmentAddDeviceWifiPsdInputBinding extends ViewDataBinding {

  public final TextView inputWifiName;

  /**
   * Set by setAddDeviceViewModel in the subclass and read on each executeBindings pass; while it
   * is null, the name text is set to null.
   */
  public AddDeviceViewModel mAddDeviceViewModel;

  public DeviceFragmentAddDeviceWifiPsdInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btConnect, AppCompatCheckBox cbNoPwd,
      AppCompatCheckBox cbShowPwd, FrameLayout flEditPwd, FrameLayout flNoPwd,
      TextView inputWifiName, EditText inputWifiPassword, View inputWifiPasswordLine,
      EditText inputWifiPasswordShow, TextView passwordSpaceTip, Toolbar toolbar,
      TextView tvWifiPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputWifiName = inputWifiName;
  }
}
