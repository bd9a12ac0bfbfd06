/*
 * Declares the date range page's calendar view handle and view model variable, which the concrete
 * binding fills in from its mapped view array.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the date range picker page.
 */
public abstract class HealthyBodyScaleFragmentCalendarSelectBinding extends ViewDataBinding {

    /**
     * Taken from slot 1 of the view array, found by its id.
     */
    @NonNull
    public final com.nortevik.component.healthy.device.bodyscale.view.calendarselectview.CalendarSelectView calendarSelectView;

    /**
     * Set through the concrete binding's setViewModel; null until then, and no expression reads
     * it.
     */
    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm.CalendarSelectViewModel mViewModel;

    public HealthyBodyScaleFragmentCalendarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nortevik.component.healthy.device.bodyscale.view.calendarselectview.CalendarSelectView calendarSelectView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarSelectView = calendarSelectView;
    }
}
