/*
 * Binding for the feedback layout with no bound expressions: only the root ConstraintLayout is
 * mapped, and a view model can be passed in but nothing reads it.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import com.nortevik.component.device.BR;

public class DeviceActivityFeedbackBindingImpl extends DeviceActivityFeedbackBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DeviceActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables, since executeBindings registers none.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; bit 0 stands for the view model in the mapping below,
                // but setViewModel never sets it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.feedback.DeviceFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the model so setVariable succeeds, but neither stores it nor marks anything dirty,
     * so calling it schedules no rebind.
     */
    public void setViewModel(com.nortevik.component.device.feedback.DeviceFeedbackViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into views; clearing the flags makes hasPendingBindings return
     * false after the pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
