package com.melranix.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncwidget.wheelpicker.WheelPickerNew;

/**
 * Base binding for the time picker page of the schedule view: hour, minute and AM/PM wheels
 * over a middle indicator view.
 */
public abstract class WidgetFragmentSelectTimeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSelectTime;

    @NonNull
    public final LinearLayout llSelectTimePickers;

    @NonNull
    public final WheelPickerNew pickerAmPm;

    @NonNull
    public final WheelPickerNew pickerHour;

    @NonNull
    public final WheelPickerNew pickerMinute;

    @NonNull
    public final View view;

    public WidgetFragmentSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clSelectTime,
            LinearLayout llSelectTimePickers,
            WheelPickerNew pickerAmPm,
            WheelPickerNew pickerHour,
            WheelPickerNew pickerMinute,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSelectTime = clSelectTime;
        this.llSelectTimePickers = llSelectTimePickers;
        this.pickerAmPm = pickerAmPm;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.view = view;
    }
}
