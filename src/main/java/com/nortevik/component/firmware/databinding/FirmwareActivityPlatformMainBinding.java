/*
 * Holds a single ConstraintLayout reference named container for a layout with no bound variables.
 * A subclass supplies the view.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FirmwareActivityPlatformMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  public FirmwareActivityPlatformMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container) {
    // _localFieldCount sizes the superclass's table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
