/*
 * Abstract binding for the preheating status card. The constructor receives the loading image, the
 * status text, the remaining-time text and the root ConstraintLayout, and keeps the image, the
 * time text and the root as final fields, assigned once. KitchenItemStatusHeatingBindingImpl
 * supplies them from slots 1, 2, 3 and 0 of its bindings array.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Status card shown while preheating, with the remaining time.
 */
public abstract class KitchenItemStatusHeatingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPreheeatLoading;

    /**
     * This receives slot 3 of the subclass's bindings array, the view mapped from
     * R.id.tv_preheat_time.
     */
    @NonNull
    public final android.widget.TextView tvPreheatTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewStatusHeating;

    public KitchenItemStatusHeatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPreheeatLoading
        , android.widget.TextView tvHeatingText
        , android.widget.TextView tvPreheatTime
        , androidx.constraintlayout.widget.ConstraintLayout viewStatusHeating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreheeatLoading = ivPreheeatLoading;
        this.tvPreheatTime = tvPreheatTime;
        this.viewStatusHeating = viewStatusHeating;
    }
}
