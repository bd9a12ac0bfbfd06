package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the page that explains quick weight changes.
 */
public abstract class HealthyBodyScaleActivityWhyWeightChangeQuicklyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOk;

    @NonNull
    public final com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding toolbar;

    public HealthyBodyScaleActivityWhyWeightChangeQuicklyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnOk
        , com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding toolbar
        , android.widget.TextView tvWhyWeightChange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.toolbar = toolbar;
        // The included layout is a child binding, so its pending work runs with this one.
        setContainedBinding(this.toolbar);
    }
}
