/*
 * Holds the back container and the other-user, record and weight views of the member-picker page
 * shown after weighing, plus the weighing view model. The subclass passes the views in from the
 * inflated layout and fills the view model field.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the page that asks whose weight was measured.
 */
public abstract class HealthyBodyScaleFragmentWeightingSelectUserBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBack;

    @NonNull
    public final android.widget.TextView tvOtherUser;

    @NonNull
    public final android.widget.TextView tvRecord;

    @NonNull
    public final android.widget.TextView tvWeight;

    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM mViewModel;

    /**
     * The subclass takes each argument from a slot of its bindings array by index, not by name.
     * Reordering these parameters needs the same change to its casts.
     */
    public HealthyBodyScaleFragmentWeightingSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBack
        , android.widget.ImageView ivBack
        , android.widget.TextView tvOtherUser
        , android.widget.TextView tvRecord
        , android.widget.TextView tvWeight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBack = clBack;
        this.tvOtherUser = tvOtherUser;
        this.tvRecord = tvRecord;
        this.tvWeight = tvWeight;
    }
}
