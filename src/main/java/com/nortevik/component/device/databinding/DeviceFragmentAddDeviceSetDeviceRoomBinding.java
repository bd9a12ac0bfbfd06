/*
 * Declares the binding base for the set-device-room screen. Its constructor receives the next
 * button, the connecting layout, the two room label views and the device icon, and passes the
 * binding component, root and local field count on to ViewDataBinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncbase.widget.LabelsView;

public abstract class DeviceFragmentAddDeviceSetDeviceRoomBinding extends ViewDataBinding {

  public final ConstraintLayout connectingLayout;

  public DeviceFragmentAddDeviceSetDeviceRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btNext, ConstraintLayout connectingLayout,
      LabelsView currentRoom, ImageView iconDevice, LabelsView newRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only connectingLayout is stored, so it is the one view reachable as a field of this binding.
    this.connectingLayout = connectingLayout;
  }
}
