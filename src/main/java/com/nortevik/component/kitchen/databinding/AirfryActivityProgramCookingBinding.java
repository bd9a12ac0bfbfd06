/*
 * Declares the binding type for the program-cooking screen, whose only view reference is the root
 * ConstraintLayout, stored as container.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AirfryActivityProgramCookingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  public AirfryActivityProgramCookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // container is the single view callers can reach through this binding.
    this.container = container;
  }
}
