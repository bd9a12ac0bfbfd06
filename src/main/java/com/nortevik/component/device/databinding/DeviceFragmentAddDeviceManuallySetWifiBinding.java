/*
 * Declares the binding type for the manual Wi-Fi setup screen. Its constructor receives the
 * resolved views of that layout and passes only the binding component, the root and the
 * observed-field count on to ViewDataBinding.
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

public abstract class DeviceFragmentAddDeviceManuallySetWifiBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The implementing
   * class passes 0.
   */
  public DeviceFragmentAddDeviceManuallySetWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btConnect, AppCompatCheckBox cbShowPwd,
      FrameLayout flEditPwd, FrameLayout flNoPwd, EditText inputWifiName, View inputWifiNameLine,
      EditText inputWifiPassword, View inputWifiPasswordLine, EditText inputWifiPasswordShow,
      AppCompatCheckBox manualNoPwd, TextView passwordSpaceTip, Toolbar toolbar,
      TextView tvWifiPwd) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
