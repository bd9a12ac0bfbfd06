/*
 * Declares the binding base for the device list screen; the constructor takes its RecyclerView but
 * passes only the binding component, root and field count on.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceFragmentDeviceBinding extends ViewDataBinding {

  public DeviceFragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
