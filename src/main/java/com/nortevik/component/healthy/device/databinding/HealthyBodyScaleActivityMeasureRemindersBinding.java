/*
 * Declares the measure-reminders screen's list view, its included toolbar binding and the view
 * model that the implementation subclass binds. The constructor stores both views and attaches the
 * toolbar to this binding.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HealthyBodyScaleActivityMeasureRemindersBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final HealthyBodyScaleToolbarMvvmBinding toolbar;
    public com.nortevik.component.healthy.device.bodyscale.ui.setting.vm.MeasureRemindersViewModel mViewModel;

    public HealthyBodyScaleActivityMeasureRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , HealthyBodyScaleToolbarMvvmBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
    }
}
