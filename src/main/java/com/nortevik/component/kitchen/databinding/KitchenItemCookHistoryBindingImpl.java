/*
 * Binds the cook-history list item layout: the root sits in slot 0 and four views are located by
 * id in slots 1–4. No observable is registered and no variable is stored, so a bind pass only
 * clears the single invalidation flag and never writes to a view. invalidateAll sets that flag,
 * and executeBindings clears it under the same lock.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.kitchen.R;

public class KitchenItemCookHistoryBindingImpl extends KitchenItemCookHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids fill slots 1–4, so with the root in slot 0 the array needs the 5 entries
        // passed to mapBindings.
        sViewsWithIds.put(R.id.iv_recipe_image, 1);
        sViewsWithIds.put(R.id.tv_cook_time_edd, 2);
        sViewsWithIds.put(R.id.tv_recipe, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    public KitchenItemCookHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public KitchenItemCookHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable count, so no field changes ever reach onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag that mapBindings used to locate it.
        this.clRecipes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so nothing reaches this method with a real change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, since no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
