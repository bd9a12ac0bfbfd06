/*
 * Binds a ConstraintLayout root with three child views found by id, and holds no variables or
 * observed fields. The constructor maps a four-slot view array and passes each slot to the base
 * constructor in the order it expects. It then clears the root tag, registers the binding on the
 * root and schedules a first rebind through the dirty-flag methods below.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.R;

public class KitchenItemStatusPreheatStopBindingImpl extends KitchenItemStatusPreheatStopBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 to 3, and slot 0 is the root, which gives the array size of
        // four passed to mapBindings.
        sViewsWithIds.put(R.id.iv_preheeat_loading_stop, 1);
        sViewsWithIds.put(R.id.imageView19, 2);
        sViewsWithIds.put(R.id.textView21, 3);
    }

    public long mDirtyFlags = -1;

    public KitchenItemStatusPreheatStopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    public KitchenItemStatusPreheatStopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: slot 2 goes first as
        // imageView19, slot 1 as ivPreheatLoadingStop, slot 3 as textView21, and slot 0 as the
        // root.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
        );

        this.viewStatusPreheatStop.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given zero local fields, so no observed object can
        // report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
