/*
 * Builds the select-mode binding over a RelativeLayout root. mapBindings fills a 3-slot array from
 * the id table. The second constructor passes the recycler and toolbar slots to the base class and
 * keeps the root. Setting programViewModel marks bit 0, invalidateAll sets bit 1, and
 * executeBindings clears them.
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
 * Air fryer select-mode page. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class AirfryFragmentSelectModeBindingImpl extends AirfryFragmentSelectModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are their slots; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll resets them to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public AirfryFragmentSelectModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, views found by id at 1-2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AirfryFragmentSelectModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments are the recycler (slot 2) and then the toolbar (slot 1), in the base
        // constructor's order.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here.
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
        // Any other id returns false, so the caller knows the variable did not apply.
        if (BR.programViewModel == variableId) {
            setProgramViewModel((com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgramViewModel(@Nullable com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel ProgramViewModel) {
        this.mProgramViewModel = ProgramViewModel;
        synchronized (this) {
            // The OR keeps an already pending bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.programViewModel);
        super.requestRebind();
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
            // Clearing here makes hasPendingBindings return false again; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): programViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
