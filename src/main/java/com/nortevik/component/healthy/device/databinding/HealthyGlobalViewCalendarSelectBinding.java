/*
 * Declares the typed view handles that the calendar-select binding exposes: the calendar
 * RecyclerView, the cancel and confirm text views and the tip text view. The generated subclass
 * finds these views in the inflated layout and passes them up through the constructor. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Content of the calendar view: tip, week header, month list and the two buttons.
 */
public abstract class HealthyGlobalViewCalendarSelectBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCalendar;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Views arrive already found and cast by the subclass, in this parameter order, so a change to
     * the order must be matched by the subclass's casts.
     */
    public HealthyGlobalViewCalendarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCalendarButtons
        , android.widget.LinearLayout llWeekTitle
        , androidx.recyclerview.widget.RecyclerView rvCalendar
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCalendar = rvCalendar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
    }
}
