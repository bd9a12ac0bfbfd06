/*
 * Declares the base for the preset editor binding. The constructor forwards the binding component,
 * root and field count to ViewDataBinding and stores none of its nine views, so the wheels and
 * buttons cannot be reached through the binding's fields.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the oven preset editor: temperature and time wheels plus the reset action.
 */
public abstract class OvenActivityPresetEditBinding extends ViewDataBinding {

    /**
     * Public and nullable; only setPresetModeViewModel in the implementation writes it, and no
     * bound view reads it.
     */
    @Nullable
    public com.nortevik.component.kitchen.viewmodel.OvenPresetModeViewModel mPresetModeViewModel;

    public OvenActivityPresetEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llPresetTitles
        , android.widget.LinearLayout llPresetWheels
        , android.widget.LinearLayout llResetTip
        , com.nortevik.vesyncbase.widget.CustomerToolbar toolbar
        , android.widget.TextView tvHour
        , androidx.appcompat.widget.AppCompatButton tvResetPresetSettings
        , com.nortevik.vesyncwidget.wheelpicker.WheelPicker wvHour
        , com.nortevik.vesyncwidget.wheelpicker.WheelPicker wvMin
        , com.nortevik.vesyncwidget.wheelpicker.WheelPicker wvTemperature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
