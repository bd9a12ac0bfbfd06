/*
 * Maps the weighing animation layout into slots, with the root ConstraintLayout at 0 and the
 * animation, label and two weight texts at 1 to 4, and hands them to the parent. It tracks pending
 * work as a bit mask of dirty flags. Construction tags the root and marks everything dirty.
 * setViewModel stores the view model, marks its bit and requests a rebind, and executeBindings
 * takes and clears the bits under the lock.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.R;

/**
 * Weighing animation page; the fragment fills the views. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class HealthyBodyScaleFragmentWeightingAnimationBindingImpl extends HealthyBodyScaleFragmentWeightingAnimationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indices must match the casts in the second constructor: slot 1 is the animation and
        // slot 4 the second weight text.
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.tv_weight, 3);
        sViewsWithIds.put(R.id.tv_weight_below_10kg, 4);
    }

    /**
     * All bits set until invalidateAll in the constructor assigns 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Slots 1 to 4 come from sViewsWithIds, and the root fills slot 0.
     */
    public HealthyBodyScaleFragmentWeightingAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, views found by id at 1-4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public HealthyBodyScaleFragmentWeightingAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts follow the parent's parameter order.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Unlike the other pages, the root here is a ConstraintLayout. Its tag is cleared so
        // setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2, the "everything" flag, replaces any earlier bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting all-bits value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted, and null is stored as null; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORing keeps a pending "everything" bit: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new view model before the rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a bit set after the reset
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
