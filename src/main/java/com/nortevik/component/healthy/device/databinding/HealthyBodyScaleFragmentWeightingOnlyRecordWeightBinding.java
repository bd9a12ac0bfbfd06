/*
 * Holds the record and retry text views of the weight-only result page and the weighing view model
 * set on it. The implementing class passes the views in from the inflated layout and keeps the
 * view model field current.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the page shown when only the weight was measured.
 */
public abstract class HealthyBodyScaleFragmentWeightingOnlyRecordWeightBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvRecord;

    @NonNull
    public final android.widget.TextView tvTryAgain;

    /**
     * Written by the subclass in setViewModel; null until then, and no view reads from it.
     */
    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM mViewModel;

    /**
     * The subclass picks each argument from a fixed slot of its bindings array, so the parameter
     * order here must match its casts.
     */
    public HealthyBodyScaleFragmentWeightingOnlyRecordWeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvOnlyWeightTip
        , android.widget.TextView tvRecord
        , android.widget.TextView tvTryAgain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRecord = tvRecord;
        this.tvTryAgain = tvTryAgain;
    }
}
