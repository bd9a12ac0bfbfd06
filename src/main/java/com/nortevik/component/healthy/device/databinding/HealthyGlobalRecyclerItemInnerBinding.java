/*
 * Holds the day number text and the has-data marker view of one calendar day cell, supplied by the
 * subclass from the inflated cell. No variables exist, so callers set both directly.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Day cell of the calendar: day number and the has-data dot.
 */
public abstract class HealthyGlobalRecyclerItemInnerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.view.View vHasData;

    public HealthyGlobalRecyclerItemInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDay
        , android.view.View vHasData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.vHasData = vHasData;
    }
}
