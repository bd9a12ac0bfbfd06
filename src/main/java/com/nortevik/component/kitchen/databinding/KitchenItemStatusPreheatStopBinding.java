/*
 * Declares the binding type for a ConstraintLayout-rooted layout. The constructor takes two
 * ImageViews, a TextView and the root, but keeps only the root as a field, so this class stores no
 * reference to the other three views.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class KitchenItemStatusPreheatStopBinding extends ViewDataBinding {
    public final ConstraintLayout viewStatusPreheatStop;

    public KitchenItemStatusPreheatStopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView19
            , ImageView ivPreheatLoadingStop
            , TextView textView21
            , ConstraintLayout viewStatusPreheatStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusPreheatStop = viewStatusPreheatStop;
    }

}
