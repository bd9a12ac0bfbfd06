/*
 * Holds the month title text and the nested day list of one calendar month block, passed in by the
 * subclass from the inflated layout. No variables exist, so callers fill them.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Month block of the calendar: month title and its day grid.
 */
public abstract class HealthyGlobalRecyclerItemOuterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMonthDays;

    @NonNull
    public final android.widget.TextView tvMonthTitle;

    /**
     * The list comes before the title here, and the subclass matches that order by slot.
     */
    public HealthyGlobalRecyclerItemOuterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMonthDays
        , android.widget.TextView tvMonthTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMonthDays = rvMonthDays;
        this.tvMonthTitle = tvMonthTitle;
    }
}
