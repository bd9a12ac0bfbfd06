/*
 * Declares what the offline status card's binding exposes. The constructor passes the binding
 * component, root and local-field count to ViewDataBinding and keeps the card's RelativeLayout as
 * a non-null public field.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Status card shown when the device is offline.
 */
public abstract class KitchenItemStatusLostConnectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout viewStatusLostConnection;

    public KitchenItemStatusLostConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout viewStatusLostConnection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusLostConnection = viewStatusLostConnection;
    }
}
