/*
 * Declares the binding type for a layout made of one RelativeLayout root, kept as a final field
 * that the subclass assigns from slot 0 of its mapped view array.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class KitchenItemStatusShakingBinding extends ViewDataBinding {
    public final RelativeLayout viewStatusShaking;

    public KitchenItemStatusShakingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout viewStatusShaking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusShaking = viewStatusShaking;
    }

}
