/*
 * Declares the binding type for a layout made of a single RelativeLayout, exposing that view as a
 * final field that the generated subclass fills from the mapped view array.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class KitchenItemStatusPreheatEndBinding extends ViewDataBinding {
    public final RelativeLayout viewStatusPreheadEnd;

    public KitchenItemStatusPreheatEndBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout viewStatusPreheadEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusPreheadEnd = viewStatusPreheadEnd;
    }

}
