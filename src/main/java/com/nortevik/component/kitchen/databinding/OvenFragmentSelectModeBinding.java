/*
 * An abstract ViewDataBinding base for the oven mode-selection screen; its constructor takes the
 * component, root, local field count, RecyclerView and toolbar, and passes only the first three to
 * ViewDataBinding.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.CustomerToolbar;

public abstract class OvenFragmentSelectModeBinding extends ViewDataBinding {
  public OvenFragmentSelectModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomerToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
