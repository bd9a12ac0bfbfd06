/*
 * Binds the delay-start success screen. Eight view ids map to slots 1 through 8 of a nine-slot
 * array filled by mapBindings, and the constructor casts them in the parent's parameter order.
 * There are no includes and no observed fields, so the dirty flag only records full invalidation.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.viewmodel.AirFryViewModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;

public class AirfryActivityDelayStartSuccessBindingImpl extends AirfryActivityDelayStartSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; slot 0 is the root and the rest come from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.btn_start_now maps to slot 4, which becomes the first view argument,
        // btnStartNow.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_recipe_name, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.btn_start_now, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.lottie_preheat_status, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_time_hm, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public AirfryActivityDelayStartSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AirfryActivityDelayStartSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; tvCancel is slot 3 and
        // tvTimeHm slot 8.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (Guideline) bindings[5]
                , (LottieAnimationView) bindings[6]
                , (CustomerToolbar) bindings[1]
                , (AppCompatButton) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and asks for a rebind, which later calls
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the airFryViewModel id is accepted; any other id returns false.
        if (BR.airFryViewModel == variableId) {
            setAirFryViewModel((AirFryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAirFryViewModel(@Nullable AirFryViewModel AirFryViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions to apply, so running just clears the flags and
        // hasPendingBindings goes back to false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
