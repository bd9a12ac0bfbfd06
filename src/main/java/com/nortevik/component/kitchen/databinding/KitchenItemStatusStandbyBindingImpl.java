/*
 * Binds a RelativeLayout root holding one TextView found by id, with no variables or observed
 * fields. The constructor maps a two-slot array, passes the TextView and the root to the base
 * class, clears the root tag and schedules a rebind. The remaining methods only manage the dirty
 * flag.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.R;

public class KitchenItemStatusStandbyBindingImpl extends KitchenItemStatusStandbyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 gets the TextView with this id, and slot 0 is the root, which is why the array
        // has two slots.
        sViewsWithIds.put(R.id.tv_standby_text, 1);
    }

    public long mDirtyFlags = -1;

    public KitchenItemStatusStandbyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public KitchenItemStatusStandbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 fills tvStandbyText and slot 0 fills viewStatusStandby, matching the parameter
        // order of the base constructor.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );

        this.viewStatusStandby.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings; calling invalidateAll again before that
        // runs only resets the flag to 1.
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
