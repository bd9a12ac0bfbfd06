/*
 * Maps the 15 views of the unconfirmed row layout into slots 1 to 15, with the root at 0, and
 * hands them to the parent. The layout declares no variables and observes nothing, so setVariable
 * refuses every id. The dirty mask has a single bit, which invalidateAll sets and executeBindings
 * clears under the same lock.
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
 * Unconfirmed weighing row; the adapter fills the views. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class HealthyBodyScaleFragmentUnconfirmedListItemBindingImpl extends HealthyBodyScaleFragmentUnconfirmedListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices run in layout order; the constructor reads the same indices, so they must be
        // changed together.
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.ll_unconfirmed_content, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_unconfirmed_values, 4);
        sViewsWithIds.put(R.id.ll_unconfirmed_weight, 5);
        sViewsWithIds.put(R.id.tv_weight_title, 6);
        sViewsWithIds.put(R.id.tv_weight, 7);
        sViewsWithIds.put(R.id.ll_unconfirmed_body_fat, 8);
        sViewsWithIds.put(R.id.tv_body_fat_title, 9);
        sViewsWithIds.put(R.id.tv_body_fat, 10);
        sViewsWithIds.put(R.id.tv_body_fat_unit, 11);
        sViewsWithIds.put(R.id.cl_user, 12);
        sViewsWithIds.put(R.id.tv_user_avatar, 13);
        sViewsWithIds.put(R.id.iv_user_avatar, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor assigns 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Each of the 16 slots comes from sViewsWithIds, apart from the root.
     */
    public HealthyBodyScaleFragmentUnconfirmedListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, views found by id at 1-15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public HealthyBodyScaleFragmentUnconfirmedListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order does not follow slot order. For example, clUser comes first but
        // lives in slot 12, and tvWeightTitle comes last but lives in slot 6. Any change to the
        // map must be mirrored here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root carry this binding, so an
        // adapter can find it from the row view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, standing for "everything".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still pending; after executeBindings it is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so every id, viewModel included, is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
