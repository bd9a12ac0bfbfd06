/*
 * Abstract binding for the cooking status card. The constructor receives the loading image, the
 * status text, the remaining-time text and the root ConstraintLayout, and keeps the image, the
 * time text and the root as final fields, assigned once. KitchenItemStatusCookingBindingImpl
 * supplies them from slots 1, 2, 3 and 0 of its bindings array.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Status card shown while cooking, with the remaining time.
 */
public abstract class KitchenItemStatusCookingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCookingLoading;

    /**
     * This receives slot 3 of the subclass's bindings array, the view mapped from R.id.tv_time.
     */
    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewStatusCooking;

    public KitchenItemStatusCookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCookingLoading
        , android.widget.TextView tvCookingText
        , android.widget.TextView tvTime
        , androidx.constraintlayout.widget.ConstraintLayout viewStatusCooking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCookingLoading = ivCookingLoading;
        this.tvTime = tvTime;
        this.viewStatusCooking = viewStatusCooking;
    }
}
