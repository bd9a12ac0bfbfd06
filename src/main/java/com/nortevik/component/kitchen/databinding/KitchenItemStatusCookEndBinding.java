/*
 * Abstract binding for the cooking-done card. Its only exposed view is the RelativeLayout root,
 * stored once in the constructor as viewStatusCookEnd.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Status card shown when cooking is done.
 */
public abstract class KitchenItemStatusCookEndBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout viewStatusCookEnd;

    /**
     * The subclass passes slot 0 of its bindings array, so this field and the binding's root are
     * the same view.
     */
    public KitchenItemStatusCookEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout viewStatusCookEnd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusCookEnd = viewStatusCookEnd;
    }
}
