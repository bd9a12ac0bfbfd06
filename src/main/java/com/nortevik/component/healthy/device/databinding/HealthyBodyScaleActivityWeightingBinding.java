package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the weighing host; the weighing pages live in its nav host.
 */
public abstract class HealthyBodyScaleActivityWeightingBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM mViewModel;

    public HealthyBodyScaleActivityWeightingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
