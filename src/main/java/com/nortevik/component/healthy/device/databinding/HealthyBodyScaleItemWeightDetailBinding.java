/*
 * Exposes the container and the title, value, unit and status text views of one body index row.
 * The subclass supplies them from the inflated row layout. There are no binding variables, so
 * callers fill the views directly.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of one body index in a weighing record: title, value, unit and status.
 */
public abstract class HealthyBodyScaleItemWeightDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUnit;

    @NonNull
    public final android.widget.TextView tvValue;

    /**
     * The subclass takes each argument from a fixed slot of its bindings array, so reordering
     * these parameters needs the same change in its casts.
     */
    public HealthyBodyScaleItemWeightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUnit
        , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }
}
