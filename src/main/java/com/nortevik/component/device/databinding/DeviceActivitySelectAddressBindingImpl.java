/*
 * Binds the address picker host layout, whose only variable is the view model and which holds no
 * view expressions. Setting the view model or invalidating marks a dirty bit and schedules a
 * rebind, and executeBindings just takes and clears the bits, so hasPendingBindings turns false
 * after each rebind.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

/**
 * Address picker host. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class DeviceActivitySelectAddressBindingImpl extends DeviceActivitySelectAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-mapped views, mapBindings fills only the root slot.
        sViewsWithIds = null;
    }

    /**
     * All bits set at first; the constructor's invalidateAll leaves just 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceActivitySelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slots: the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DeviceActivitySelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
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
        // Any other id returns false so the caller learns this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.homemanager.address.SelectAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.device.homemanager.address.SelectAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 marks the new view model; the bit keeps hasPendingBindings true until the
            // scheduled rebind clears it.
            mDirtyFlags |= 0x1L;
        }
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
        // Clearing under the lock pairs with the locked writes in the setters, so a bit set during
        // a rebind is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
