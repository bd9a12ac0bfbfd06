/*
 * Binds the add-device layout, which has one view and no bound values. setVariable accepts only
 * BR.addDeviceViewModel, and because nothing is observed, executeBindings only clears the dirty
 * flags. The binding serves to hand back the container view.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

public class DeviceActivityAddDeviceBindingImpl extends DeviceActivityAddDeviceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DeviceActivityAddDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the root ConstraintLayout is the only view looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DeviceActivityAddDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no field is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; it keeps hasPendingBindings true until
            // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a value of the wrong type fails the cast even though it
        // is then ignored.
        if (BR.addDeviceViewModel == variableId) {
            setAddDeviceViewModel((AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds nothing from the view model, so it is not kept.
    public void setAddDeviceViewModel(AddDeviceViewModel AddDeviceViewModel) {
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

    /**
     * Although declared last, this initializer runs before the constructor body, so
     * invalidateAll's 0x2 replaces the all-ones start value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
