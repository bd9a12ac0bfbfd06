/*
 * Declares the binding for the set-device-name screen and keeps only the root ConstraintLayout, as
 * connectingLayout. The button, the name input with its underline, the toolbar and the title text
 * are passed to the constructor but not stored.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncbase.widget.RightClickClearContentEditText;

public abstract class DeviceFragmentAddDeviceSetDeviceNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout connectingLayout;

  public DeviceFragmentAddDeviceSetDeviceNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btNext, ConstraintLayout connectingLayout,
      RightClickClearContentEditText inputDeviceName, View inputUnderLine, Toolbar toolbar,
      TextView tvDeviceNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingLayout = connectingLayout;
  }
}
