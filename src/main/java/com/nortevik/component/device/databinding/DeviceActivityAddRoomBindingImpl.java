/*
 * Binds the add-room layout without observing any data. It keeps the root ConstraintLayout, while
 * setViewModel, onFieldChange and executeBindings change no views. Its only dirty bit, 0x2, is set
 * by invalidateAll and cleared by the next executeBindings.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceActivityAddRoomBindingImpl extends DeviceActivityAddRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id and slot 0 is the root, giving the 3-slot array requested
        // below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DeviceActivityAddRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DeviceActivityAddRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.homemanager.AddRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The argument is neither stored nor marked dirty, so a view model accepted through
     * setVariable has no effect on the views.
     */
    public void setViewModel(@Nullable com.nortevik.component.device.homemanager.AddRoomViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does; it makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
