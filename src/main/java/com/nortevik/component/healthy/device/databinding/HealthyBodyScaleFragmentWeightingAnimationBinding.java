/*
 * Keeps direct references to the views of the weighing animation page: the animation, a label and
 * two weight texts. It also holds a slot for the weighing view model; the fragment fills the views
 * itself.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the weighing animation page: animation, label and live weight.
 */
public abstract class HealthyBodyScaleFragmentWeightingAnimationBinding extends ViewDataBinding {

    /**
     * A Lottie animation view.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final android.widget.TextView tvLabel;

    @NonNull
    public final android.widget.TextView tvWeight;

    /**
     * A second weight text kept apart from tvWeight.
     */
    @NonNull
    public final android.widget.TextView tvWeightBelow10kg;

    /**
     * Null until the subclass's setViewModel assigns it.
     */
    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM mViewModel;

    /**
     * The subclass passes the views found in the layout, in this order. The super call passes the
     * root and the observed field count to the base.
     */
    public HealthyBodyScaleFragmentWeightingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView tvLabel
        , android.widget.TextView tvWeight
        , android.widget.TextView tvWeightBelow10kg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.tvLabel = tvLabel;
        this.tvWeight = tvWeight;
        this.tvWeightBelow10kg = tvWeightBelow10kg;
    }
}
