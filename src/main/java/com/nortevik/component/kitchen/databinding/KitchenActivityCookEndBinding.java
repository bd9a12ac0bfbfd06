/*
 * Abstract base for the cooking-done binding. It declares the KitchenCookEndViewModel reference
 * written by the subclass's setViewModel. It forwards the binding component, root and
 * observed-field count to ViewDataBinding, and its view parameters arrive already cast from mapped
 * slots.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the cooking-done screen.
 */
public abstract class KitchenActivityCookEndBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.kitchen.viewmodel.KitchenCookEndViewModel mViewModel;

    public KitchenActivityCookEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView airfryImageview
        , androidx.appcompat.widget.AppCompatButton btnFinish
        , android.widget.LinearLayout llMore
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvCleanNotificationTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
