/*
 * Concrete binding for the cooking status card. The two-argument constructor maps the root and
 * three id-tagged views into a four-slot array, casts them into the base constructor, then calls
 * invalidateAll to schedule a first pass. A one-bit dirty mask, read and written under this
 * object's lock, is set by invalidateAll and cleared by executeBindings. No variables or observed
 * fields exist, so nothing else touches the mask.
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
 * Cooking status card. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class KitchenItemStatusCookingBindingImpl extends KitchenItemStatusCookingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below: slot 1 is the image, slot 2 the status text and
        // slot 3 the time text, while the root sits at slot 0.
        sViewsWithIds.put(R.id.iv_cooking_loading, 1);
        sViewsWithIds.put(R.id.tv_cooking_text, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    /**
     * Every bit is set from field initialization until the constructor's invalidateAll narrows the
     * mask to 0x1; either value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public KitchenItemStatusCookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, views found by id at 1-3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public KitchenItemStatusCookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The root is also viewStatusCooking. Its plain tag is cleared, and setRootTag attaches
        // this binding to it.
        this.viewStatusCooking.setTag(null);
        setRootTag(root);
        // This runs last, so the rebind request follows the assignment of every field.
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
        // Every id is refused, so setVariable always returns false.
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
