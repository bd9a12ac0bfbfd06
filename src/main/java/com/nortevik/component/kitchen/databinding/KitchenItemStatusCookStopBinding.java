/*
 * Abstract binding for the paused-cooking card. The constructor receives the loading image, the
 * status text and the root ConstraintLayout, and exposes the root as viewStatusCookStop, assigned
 * once. KitchenItemStatusCookStopBindingImpl supplies these views from slots 1, 2 and 0 of its
 * bindings array.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Status card shown when cooking is paused.
 */
public abstract class KitchenItemStatusCookStopBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewStatusCookStop;

    public KitchenItemStatusCookStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCookLoadingStop
        , android.widget.TextView tvCookStopText
        , androidx.constraintlayout.widget.ConstraintLayout viewStatusCookStop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusCookStop = viewStatusCookStop;
    }
}
