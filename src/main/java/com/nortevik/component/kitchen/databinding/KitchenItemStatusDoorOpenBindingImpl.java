/*
 * Concrete binding for the door-open card, whose layout needs only the root. mapBindings fills one
 * slot, which becomes viewStatusDoorOpen. A one-bit dirty mask under this object's lock is set by
 * invalidateAll and cleared by executeBindings. No variables or observed fields exist, so
 * setVariable and onFieldChange always return false.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;

/**
 * Door-open status card. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class KitchenItemStatusDoorOpenBindingImpl extends KitchenItemStatusDoorOpenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because no child view is looked up by id; slot 0 holds the root.
        sViewsWithIds = null;
    }

    /**
     * Every bit is set from field initialization until the constructor's invalidateAll narrows the
     * mask to 0x1; either value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public KitchenItemStatusDoorOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slots: the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public KitchenItemStatusDoorOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
        );
        // The plain tag is cleared on the root, and setRootTag then attaches this binding to that
        // same view.
        this.viewStatusDoorOpen.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock invalidateAll also takes, so a later invalidation
            // is never lost.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
