/*
 * Declares the base for the delayed-start picker binding. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding. Of the eight views it receives, it
 * keeps only the set-schedule button as a field.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the oven delayed-start picker.
 */
public abstract class OvenActivityDelayStartSettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton rlSetSchedule;
    /**
     * Written by setViewModel in the implementation; with null there, the set button ends up
     * disabled on the next bind.
     */
    @Nullable
    public com.nortevik.component.kitchen.viewmodel.OvenDelayStartViewModel mViewModel;

    public OvenActivityDelayStartSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDelayPicker
        , androidx.appcompat.widget.AppCompatButton rlSetSchedule
        , com.nortevik.vesyncbase.widget.CustomerToolbar toolbar
        , android.widget.TextView tvRecipeName
        , android.widget.TextView tvStartLabel
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvTimeHm
        , com.nortevik.vesyncwidget.wheelpicker.WheelPicker wvMin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSetSchedule = rlSetSchedule;
    }
}
