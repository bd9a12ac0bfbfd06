/*
 * Declares the binding for the add-device reset screen, whose layout holds a toolbar, a device
 * image and name, a reset tip, and cancel and reset buttons. It keeps no view fields and leaves
 * the main view-model setter to a subclass.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;

public abstract class DeviceFragmentAddDeviceResetBinding extends ViewDataBinding {
  public DeviceFragmentAddDeviceResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btCancel, AppCompatButton btReset, ImageView ivDevice,
      Toolbar toolbar, TextView tvDevice, TextView tvExit, TextView tvResetTip) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMainViewModel(@Nullable AddDeviceMainViewModel mainViewModel);
}
