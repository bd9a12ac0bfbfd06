/*
 * Base binding type for the add-room layout: it accepts a recycler view and a toolbar but stores
 * neither, passing only the root and field count to ViewDataBinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceActivityAddRoomBinding extends ViewDataBinding {

  public DeviceActivityAddRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
