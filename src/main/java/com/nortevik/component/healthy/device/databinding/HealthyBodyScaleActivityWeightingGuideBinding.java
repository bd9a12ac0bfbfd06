/*
 * Declares the guide layout's skip button handle and its view model variable, both filled in by
 * the concrete binding.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the first-weighing guide with its skip button.
 */
public abstract class HealthyBodyScaleActivityWeightingGuideBinding extends ViewDataBinding {

    /**
     * Taken from slot 1 of the view array, found there by its id.
     */
    @NonNull
    public final android.widget.TextView tvSkip;

    /**
     * Set through the concrete binding's setViewModel; null until then.
     */
    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.guide.vm.BodyScaleWeightingGuideVM mViewModel;

    public HealthyBodyScaleActivityWeightingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSkip
        , android.widget.TextView tvWeightingGuideTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSkip = tvSkip;
    }
}
