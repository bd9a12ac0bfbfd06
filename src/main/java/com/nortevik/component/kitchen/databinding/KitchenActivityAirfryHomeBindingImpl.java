/*
 * Builds the kitchen home binding over a LinearLayout root with nine mapped views. The public
 * constructor lets mapBindings fill a 10-slot array from the id table. The second constructor
 * casts those slots into the base class's parameter order and keeps slot 0 as the root. Setting
 * viewModel marks bit 0 and requests a rebind, invalidateAll sets bit 1, and executeBindings
 * clears all bits and writes to no view.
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
 * Kitchen device home. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class KitchenActivityAirfryHomeBindingImpl extends KitchenActivityAirfryHomeBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 9, with the tab layout and pager taking the last two, 8 and 9.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rm_status, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.ll_home_entries, 4);
        sViewsWithIds.put(R.id.ll_my_recipe, 5);
        sViewsWithIds.put(R.id.ll_my_fav, 6);
        sViewsWithIds.put(R.id.ll_history, 7);
        sViewsWithIds.put(R.id.slideTabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    /**
     * Every bit starts set, so the binding reads as pending from construction.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public KitchenActivityAirfryHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, views found by id at 1-9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public KitchenActivityAirfryHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are picked out of order: history
        // 7, entries 4, favourites 6, recipes 5 and status 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, so a pending bit 0 is replaced with bit 1.
            mDirtyFlags = 0x2L;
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
        // A viewModel value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.kitchen.viewmodel.KitchenHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.kitchen.viewmodel.KitchenHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The lock is shared with executeBindings and invalidateAll, so concurrent flag
            // updates are not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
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
            // Flags are taken and cleared atomically. Afterwards hasPendingBindings returns false
            // until the next set or invalidate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
