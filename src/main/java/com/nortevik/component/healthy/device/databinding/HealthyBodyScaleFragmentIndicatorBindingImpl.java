/*
 * Maps the views of the inflated indicator layout into numbered slots and hands them to the parent
 * binding. It tracks pending work as a bit mask of dirty flags. Construction maps the views,
 * clears the root's tag, tags the root with this binding and marks everything dirty through
 * invalidateAll. setViewModel and invalidateAll set bits and ask for a rebind. executeBindings
 * takes and clears the bits under the same lock that guards every write to them.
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
 * Body index page; the fragment fills the views. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class HealthyBodyScaleFragmentIndicatorBindingImpl extends HealthyBodyScaleFragmentIndicatorBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array, and the second constructor reads the
        // same indices. Renumbering in one place without the other would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_indicator_value, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.color_bar_view, 4);
        sViewsWithIds.put(R.id.rv_advice, 5);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HealthyBodyScaleFragmentIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, views found by id at 1-5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HealthyBodyScaleFragmentIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 is the number of observed fields, because nothing in this layout is
        // observed. The slots must follow the parent's parameter order: slot 4 is the colour bar
        // and slot 2 the value text.
        super(bindingComponent, root, 0
                , (com.nortevik.component.healthy.device.bodyscale.view.ColorBarView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root carry this binding, so
        // the binding can later be found from its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "everything" flag in the mapping below. It is assigned, not ORed, so any
            // earlier bits are replaced.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still pending, including the all-bits value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and a null value is stored as null. Any other id
        // returns false so the caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.indicator.vm.BodyScaleIndicatorVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.indicator.vm.BodyScaleIndicatorVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORing keeps a pending "everything" bit: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new view model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen in one locked step. A flag set by another thread after
            // the reset stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
