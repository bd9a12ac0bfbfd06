/*
 * Keeps direct references to the views of one body index page, so the code that fills them does
 * not have to look them up, and holds a slot for the page's view model. A subclass finds the views
 * in the inflated layout and passes them to the constructor.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one body index page: value, unit, colour bar and advice list.
 */
public abstract class HealthyBodyScaleFragmentIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final com.nortevik.component.healthy.device.bodyscale.view.ColorBarView colorBarView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAdvice;

    @NonNull
    public final android.widget.TextView tvUnit;

    @NonNull
    public final android.widget.TextView tvValue;

    /**
     * The constructor leaves this null; the subclass's setViewModel assigns it.
     */
    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.indicator.vm.BodyScaleIndicatorVM mViewModel;

    /**
     * The subclass passes views it has already found, in this parameter order. The super call
     * gives the data binding base the root and the number of observed fields.
     */
    public HealthyBodyScaleFragmentIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nortevik.component.healthy.device.bodyscale.view.ColorBarView colorBarView
        , android.widget.LinearLayout llIndicatorValue
        , androidx.recyclerview.widget.RecyclerView rvAdvice
        , android.widget.TextView tvUnit
        , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBarView = colorBarView;
        this.rvAdvice = rvAdvice;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }
}
