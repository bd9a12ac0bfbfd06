/*
 * Binds a layout that consists only of a RelativeLayout root, with no variables or id-mapped
 * children. Construction maps one slot, hands the root to the base class, tags it and sets the
 * single dirty bit. The flag methods below then track whether a rebind is still outstanding.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KitchenItemStatusShakingBindingImpl extends KitchenItemStatusShakingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-mapped children, so the one-slot array that mapBindings fills holds just the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    public KitchenItemStatusShakingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    public KitchenItemStatusShakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
        );

        this.viewStatusShaking.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll; only executeBindings brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
