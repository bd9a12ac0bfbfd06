/*
 * Declares the typed view handles and bound variables of the weighing record layout, which the
 * concrete binding fills in from its mapped view array. The toolbar handle is itself a binding,
 * nested so that rebinds and invalidations reach it too.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one weighing record: toolbar and the list of body indices.
 */
public abstract class HealthyBodyScaleActivityWeightDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding toolbar;

    /**
     * Holds the last value given to setToolbarTitle; null is allowed, and getToolbarTitle reads it
     * back.
     */
    @Nullable
    public java.lang.String mToolbarTitle;

    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.weight.vm.WeightHistoryViewModel mViewModel;

    /**
     * The concrete binding passes 1 as _localFieldCount, for the toolbar it watches as local field
     * 0.
     */
    public HealthyBodyScaleActivityWeightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // The included layout is a child binding, so its pending work runs with this one.
        setContainedBinding(this.toolbar);
    }

    /**
     * The concrete binding stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setToolbarTitle(@Nullable java.lang.String toolbarTitle);

    @Nullable
    public java.lang.String getToolbarTitle() {
        return mToolbarTitle;
    }
}
