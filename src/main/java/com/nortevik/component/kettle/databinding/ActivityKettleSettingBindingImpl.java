/*
 * Binds the kettle settings screen, whose layout carries no binding expressions. It finds the root
 * ConstraintLayout and a FrameLayout container, registers no observable fields, and its rebind
 * pass only clears the dirty bits.
 */
package com.nortevik.component.kettle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kettle.BR;
import com.nortevik.component.kettle.R;

public class ActivityKettleSettingBindingImpl extends ActivityKettleSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is the one view reached by id, placed in slot 1 after the root in slot 0.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityKettleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root at index 0 and the container at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityKettleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never receives a slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only flag used. Any nonzero value makes hasPendingBindings
                // report work until executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable id accepted here. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.kettle.viewmodel.KettleBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.kettle.viewmodel.KettleBaseViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so every call reports no change.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the pass only resets the flags. This ends the
            // pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
