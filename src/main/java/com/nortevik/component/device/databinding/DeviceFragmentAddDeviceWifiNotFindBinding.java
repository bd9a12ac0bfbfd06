/*
 * Declares the binding base for the Wi-Fi-not-found screen. Its constructor takes the exit and
 * retry buttons, two tip images, the toolbar and four text views, but forwards only the binding
 * component, root and local field count.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceFragmentAddDeviceWifiNotFindBinding extends ViewDataBinding {

  public DeviceFragmentAddDeviceWifiNotFindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btExit, AppCompatButton btTryAgain, ImageView ivTip1,
      ImageView ivTip2, Toolbar toolbar, TextView tvDummy1, TextView tvDummy2, TextView tvTip1,
      TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
