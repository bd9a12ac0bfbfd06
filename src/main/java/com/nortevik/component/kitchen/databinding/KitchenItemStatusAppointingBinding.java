/*
 * Abstract binding for the delayed-start status card. It exposes the loading image, two text views
 * and the root container as final fields, assigned once in the constructor.
 * KitchenItemStatusAppointingBindingImpl supplies them from its mapped bindings array, with the
 * ConstraintLayout root as viewStatusAppointing.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Status card shown while a delayed start is waiting.
 */
public abstract class KitchenItemStatusAppointingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAppointingLoading;

    @NonNull
    public final android.widget.TextView tvAppointTime;

    @NonNull
    public final android.widget.TextView tvAppointing;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewStatusAppointing;

    /**
     * The subclass passes slot 1, slot 3, slot 2, then slot 0, so the parameter order does not
     * follow slot order.
     */
    public KitchenItemStatusAppointingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAppointingLoading
        , android.widget.TextView tvAppointTime
        , android.widget.TextView tvAppointing
        , androidx.constraintlayout.widget.ConstraintLayout viewStatusAppointing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppointingLoading = ivAppointingLoading;
        this.tvAppointTime = tvAppointTime;
        this.tvAppointing = tvAppointing;
        this.viewStatusAppointing = viewStatusAppointing;
    }
}
