/*
 * Abstract binding for the error status card. It exposes the error text view and the
 * RelativeLayout root as final fields, each assigned once in the constructor.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Status card shown for a device error, with the error text.
 */
public abstract class KitchenItemStatusErrorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvStatusErrorText;

    @NonNull
    public final android.widget.RelativeLayout viewStatusError;

    /**
     * The subclass passes slot 1 as the text view and slot 0, the root, as viewStatusError.
     */
    public KitchenItemStatusErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvStatusErrorText
        , android.widget.RelativeLayout viewStatusError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatusErrorText = tvStatusErrorText;
        this.viewStatusError = viewStatusError;
    }
}
