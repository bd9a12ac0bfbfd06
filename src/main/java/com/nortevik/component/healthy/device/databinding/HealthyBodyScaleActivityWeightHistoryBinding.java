/*
 * Declares the typed handles and bound variables of the weight history layout, which the concrete
 * binding fills in from its mapped view array. The toolbar handle is itself a binding, nested so
 * that rebinds and invalidations reach it too.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the weight history: toolbar, the grouped record list and the empty view.
 */
public abstract class HealthyBodyScaleActivityWeightHistoryBinding extends ViewDataBinding {

    /**
     * Comes from slot 3 of the view array; no expression touches it, so its visibility changes
     * only through code that uses this handle.
     */
    @NonNull
    public final android.widget.LinearLayout emptyView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistoryData;

    @NonNull
    public final com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding toolbar;

    /**
     * Holds the last value given to setToolbarTitle; null is allowed, and getToolbarTitle returns
     * it.
     */
    @Nullable
    public java.lang.String mToolbarTitle;

    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.weight.vm.WeightHistoryViewModel mViewModel;

    /**
     * The concrete binding passes 1 as _localFieldCount, matching the toolbar it watches as local
     * field 0.
     */
    public HealthyBodyScaleActivityWeightHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , androidx.recyclerview.widget.RecyclerView rvHistoryData
        , com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvHistoryData = rvHistoryData;
        this.toolbar = toolbar;
        // The included layout is a child binding, so its pending work runs with this one.
        setContainedBinding(this.toolbar);
    }

    /**
     * The concrete binding stores the value, ORs in its dirty bit and schedules a rebind.
     */
    public abstract void setToolbarTitle(@Nullable java.lang.String toolbarTitle);

    @Nullable
    public java.lang.String getToolbarTitle() {
        return mToolbarTitle;
    }
}
