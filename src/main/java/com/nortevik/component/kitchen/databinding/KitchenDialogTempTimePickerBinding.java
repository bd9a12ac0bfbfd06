/*
 * Abstract binding holding the temperature and time picker views. A subclass passes every view of
 * the layout to the constructor, which keeps five of them as public final fields for the including
 * screens to read and adjust. These fields are assigned once in the constructor and never
 * reassigned, so callers may hold on to them.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the temperature and time picker that the cooking setting screens include. It keeps
 * the three wheels, the hour label and the guideline that the screens move.
 */
public abstract class KitchenDialogTempTimePickerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline airfryGuideline2;

    @NonNull
    public final android.widget.TextView tvHourTip;

    /**
     * The hour wheel is typed by Integer, as are the minute and temperature wheels.
     */
    @NonNull
    public final com.nortevik.vesyncwidget.wheelpicker.WheelPicker<Integer> wvHour;

    @NonNull
    public final com.nortevik.vesyncwidget.wheelpicker.WheelPicker<Integer> wvMin;

    @NonNull
    public final com.nortevik.vesyncwidget.wheelpicker.WheelPicker<Integer> wvTemperature;

    public KitchenDialogTempTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline airfryGuideCenter
        , androidx.constraintlayout.widget.Guideline airfryGuideline1
        , androidx.constraintlayout.widget.Guideline airfryGuideline2
        , androidx.constraintlayout.widget.Guideline airfryGuideline3
        , android.widget.TextView airfryTextview
        , android.widget.TextView line1
        , android.widget.TextView line2
        , android.widget.TextView line3
        , android.widget.TextView tvHourTip
        , android.widget.TextView tvMinuteTip
        , android.widget.TextView tvTemperature
        , android.widget.TextView tvTime
        , android.view.View view
        , com.nortevik.vesyncwidget.wheelpicker.WheelPicker wvHour
        , com.nortevik.vesyncwidget.wheelpicker.WheelPicker wvMin
        , com.nortevik.vesyncwidget.wheelpicker.WheelPicker wvTemperature
    ) {
        // Only the binding component, the root and the observed-field count go to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.airfryGuideline2 = airfryGuideline2;
        this.tvHourTip = tvHourTip;
        // The raw WheelPicker parameters are assigned to WheelPicker<Integer> fields through an
        // unchecked conversion, so the Integer element type is not checked here.
        this.wvHour = wvHour;
        this.wvMin = wvMin;
        this.wvTemperature = wvTemperature;
    }
}
