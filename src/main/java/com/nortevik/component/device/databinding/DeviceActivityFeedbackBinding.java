/*
 * Abstract base for the feedback layout binding; it adds no view fields and passes every argument
 * to ViewDataBinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceActivityFeedbackBinding extends ViewDataBinding {
  public DeviceActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
