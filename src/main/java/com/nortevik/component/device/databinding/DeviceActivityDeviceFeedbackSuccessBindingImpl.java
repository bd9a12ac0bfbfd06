/*
 * Binds the feedback-success layout, which has no bound variables or observables, so this binding
 * only collects the root, toolbar and text view and tracks one flag. The constructor maps three
 * slots, clears the root tag and calls invalidateAll. executeBindings then just clears that flag
 * and leaves every view untouched.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.R;

public class DeviceActivityDeviceFeedbackSuccessBindingImpl extends DeviceActivityDeviceFeedbackSuccessBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_feedback_ok, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceActivityDeviceFeedbackSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 for the ConstraintLayout root, and 1 for the toolbar
        // and 2 for the text view as set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeviceActivityDeviceFeedbackSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        // Reports every variable as accepted even though nothing is stored, since this binding has
        // no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
