/*
 * Base binding for a history list group row; it receives the row's day text view and declares no
 * variables.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HealthyBodyScaleWeightdataListHistoryGroupBinding extends ViewDataBinding {

    public HealthyBodyScaleWeightdataListHistoryGroupBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvDay1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
