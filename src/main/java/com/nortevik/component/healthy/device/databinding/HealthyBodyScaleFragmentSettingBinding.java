/*
 * Gives the scale settings host layout a binding whose only state is the settings view model.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the scale settings host; the settings fragment goes into its container.
 */
public abstract class HealthyBodyScaleFragmentSettingBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setViewModel assigns it.
     */
    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.setting.vm.BodyScaleSettingViewModel mViewModel;

    /**
     * The super call passes the root and the number of observed fields to the data binding base.
     */
    public HealthyBodyScaleFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
