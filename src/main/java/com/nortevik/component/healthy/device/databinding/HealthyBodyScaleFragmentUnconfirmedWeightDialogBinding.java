/*
 * Holds the views of the sheet that assigns unconfirmed weighings: the select-all row and mark,
 * the cancel and save actions, and a slot for its view model. The subclass implements
 * setViewModel, and getViewModel reads back whatever was last set.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sheet that assigns unconfirmed weighings to members. UnconfirmedDialogFragment
 * sets the view model.
 */
public abstract class HealthyBodyScaleFragmentUnconfirmedWeightDialogBinding extends ViewDataBinding {

    /**
     * The row that holds the select-all mark and text.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;

    /**
     * The subclass changes its image when the view model's select-all flag changes.
     */
    @NonNull
    public final android.widget.ImageView ivSelectAll;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * Null until setViewModel assigns it.
     */
    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.vm.UnconfirmedVM mViewModel;

    /**
     * The subclass passes the views it found, in this order. Only the fields below are kept for
     * outside use.
     */
    public HealthyBodyScaleFragmentUnconfirmedWeightDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAll
        , android.widget.ImageView ivSelectAll
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.LinearLayout llUnconfirmedTitle
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSave
        , android.widget.TextView tvSelectAll
        , android.widget.TextView tvUnconfirmedTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.ivSelectAll = ivSelectAll;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    /**
     * The subclass stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.vm.UnconfirmedVM viewModel);

    /**
     * Returns the field as last set, which is null before any setViewModel call.
     */
    @Nullable
    public com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.vm.UnconfirmedVM getViewModel() {
        return mViewModel;
    }
}
