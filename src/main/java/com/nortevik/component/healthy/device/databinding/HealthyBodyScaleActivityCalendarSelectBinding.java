/*
 * Abstract binding for the calendar-selection screen; it exposes no view fields and only forwards
 * its constructor arguments to ViewDataBinding.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HealthyBodyScaleActivityCalendarSelectBinding extends ViewDataBinding {

    public HealthyBodyScaleActivityCalendarSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
