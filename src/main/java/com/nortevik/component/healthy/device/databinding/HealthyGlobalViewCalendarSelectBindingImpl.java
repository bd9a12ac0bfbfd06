/*
 * Builds the calendar-select binding over a layout whose root is a merge, so it works on an array
 * of root views rather than one. The public constructor hands the static id table to mapBindings,
 * which fills a 6-slot array. The private constructor casts each slot into the base class's
 * parameters. A single dirty flag records a pending rebind, and no layout variable is accepted.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.R;

/**
 * Calendar view content. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class HealthyGlobalViewCalendarSelectBindingImpl extends HealthyGlobalViewCalendarSelectBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array mapBindings fills; slots must stay
        // unique and below the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_week_title, 1);
        sViewsWithIds.put(R.id.rv_calendar, 2);
        sViewsWithIds.put(R.id.ll_calendar_buttons, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    /**
     * Every bit starts set, so the binding reads as pending until the constructor's invalidateAll
     * narrows the flags to the single bit.
     */
    public long mDirtyFlags = -1L;

    public HealthyGlobalViewCalendarSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The layout's root is <merge>: its views are the roots. 6 slots: the tagged first root
        // (the tip) at 0, views found by id at 1-5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HealthyGlobalViewCalendarSelectBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root view stands as this binding's root, and slots are picked by id rather
        // than parameter order: llCalendarButtons takes slot 3 and llWeekTitle slot 1.
        super(bindingComponent, root[0], 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[0]
        );
        this.tvTips.setTag(null);
        // Attaches this binding to every root view, so it can be looked up from any of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is this layout's only flag, and requestRebind schedules executeBindings rather
            // than running it here.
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
        // With no layout variables, every id is rejected and false is returned.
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
        // Reading and clearing under one lock means a flag set at the same moment is not lost;
        // with no expressions nothing is applied afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
