/*
 * Declares the base for the scheduled delayed-start screen. The constructor passes the binding
 * component, root and field count to ViewDataBinding and stores none of its eight views. The only
 * state it adds is the public mViewModel field.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the oven screen shown while a delayed start is scheduled.
 */
public abstract class OvenActivityDelayStartSuccessBinding extends ViewDataBinding {

    /**
     * Assigned by setViewModel in the implementation; executeBindings never reads it.
     */
    @Nullable
    public com.nortevik.component.kitchen.viewmodel.OvenDelayStartViewModel mViewModel;

    public OvenActivityDelayStartSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnStartNow
        , android.widget.LinearLayout llDelayButtons
        , com.airbnb.lottie.LottieAnimationView lottiePreheatStatus
        , com.nortevik.vesyncbase.widget.CustomerToolbar toolbar
        , androidx.appcompat.widget.AppCompatButton tvCancel
        , android.widget.TextView tvRecipeName
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvTimeHm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
