/*
 * Base binding for the add-device screen that exposes its single root ConstraintLayout as
 * container; the subclass fills it from lookup slot 0.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceActivityAddDeviceBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public DeviceActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
