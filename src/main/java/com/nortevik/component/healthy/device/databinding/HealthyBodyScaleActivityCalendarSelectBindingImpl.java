/*
 * Concrete binding for the calendar-selection screen, whose layout has no included layouts and no
 * views with ids, so only the root is bound. The dirty flags follow the usual cycle: the
 * constructor calls invalidateAll, hasPendingBindings reports nonzero flags, and executeBindings
 * clears them without writing to any view.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm.CalendarSelectViewModel;

public class HealthyBodyScaleActivityCalendarSelectBindingImpl extends HealthyBodyScaleActivityCalendarSelectBinding {

    /**
     * Both tables are null, so mapBindings records only the root view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public HealthyBodyScaleActivityCalendarSelectBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root view is the only view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleActivityCalendarSelectBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; there is no nested binding to invalidate
            // here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id reports false to the caller.
        if (BR.viewModel == variableId) {
            setViewModel((CalendarSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CalendarSelectViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only work done here, and it ends the pending state that
        // invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
