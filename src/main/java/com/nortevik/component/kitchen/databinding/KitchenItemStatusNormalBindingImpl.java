/*
 * Binds a layout whose root is a RelativeLayout holding one ImageView found by id, and carries no
 * variables or observed fields. The constructor maps the view tree into an array, hands both views
 * to the base class, tags the root and marks everything dirty. After that, mDirtyFlags moves
 * between pending and clear through invalidateAll and executeBindings, both under the instance
 * lock.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.R;

public class KitchenItemStatusNormalBindingImpl extends KitchenItemStatusNormalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the view with this id, and slot 0 is left for the
        // root, so the array passed to mapBindings needs two slots.
        sViewsWithIds.put(R.id.iv_looking_for_device, 1);
    }

    /**
     * Starts with every bit set, so a binding already counts as pending before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public KitchenItemStatusNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public KitchenItemStatusNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // Clears the root's tag once mapping has used it; setRootTag then stores this binding on
        // the root so the library can find it from the view.
        this.viewLookingForDevice.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit that stays set until executeBindings runs, so
            // hasPendingBindings reports true in between.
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
        // Accepts any variable id and stores nothing, since no variable is read anywhere in this
        // class.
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
            // There are no expressions to copy into the views, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
