/*
 * Abstract binding for the program cooking layout that exposes its single ConstraintLayout
 * container; the constructor forwards the component, root and local field count to ViewDataBinding
 * before storing the container.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OvenActivityProgramCookingBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public OvenActivityProgramCookingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

}
