/*
 * Binds the city-selection layout, which has no data expressions. The constructor maps four slots
 * (root, toolbar, select-other text, list) and keeps the root. No observable fields are tracked,
 * so executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.homemanager.address.SelectAddressViewModel;

public class DeviceFragmentSelectCityBindingImpl extends DeviceFragmentSelectCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_select_other, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so the binding counts as pending until invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DeviceFragmentSelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots is the highest index used, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DeviceFragmentSelectCityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3],
                (Toolbar) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used; any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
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
        // Returns true for the viewModel id so the caller treats the variable as handled.
        if (BR.viewModel == variableId) {
            setViewModel((SelectAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectAddressViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock ends the pending state; no view values are written.
            mDirtyFlags = 0x0L;
        }
    }
}
