/*
 * Binds a layout that consists only of its RelativeLayout root, with no variables, included
 * layouts or id-mapped child views. The constructor maps a one-slot view array, passes the root to
 * the base class and starts with a pending rebind tracked by mDirtyFlags.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KitchenItemStatusPreheatEndBindingImpl extends KitchenItemStatusPreheatEndBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null because no child view is looked up by id, so mapBindings only fills slot 0 with
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The value -1 sets every bit; invalidateAll replaces it with 1, and executeBindings replaces
     * it with 0.
     */
    public long mDirtyFlags = -1;

    public KitchenItemStatusPreheatEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    public KitchenItemStatusPreheatEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
        );

        this.viewStatusPreheadEnd.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears the dirty flag because there are no bound
        // expressions.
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
