/*
 * Binds the full-screen feedback image layout, mapping the root, the pager and the dots row into
 * three slots and holding a view model that no view expression reads. Setting the view model or
 * invalidating marks a dirty bit and schedules a rebind, whose executeBindings just takes and
 * clears the bits.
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
 * Feedback image pager. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class DeviceActivityShowDeviceFeedbackImageBindingImpl extends DeviceActivityShowDeviceFeedbackImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings[n] casts in the constructor: the pager at
        // 1, the dots row at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_feedback_viewPager, 1);
        sViewsWithIds.put(R.id.ll_dots_layout, 2);
    }

    /**
     * All bits set at first; invalidateAll in the constructor leaves only 0x2, the full-invalidate
     * bit.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DeviceActivityShowDeviceFeedbackImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, views found by id at 1-2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DeviceActivityShowDeviceFeedbackImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, so hasPendingBindings is true until it runs.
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
        // Any other id returns false, telling the caller this layout lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.feedback.ShowDeviceFeedbackImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.device.feedback.ShowDeviceFeedbackImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        // Taking and clearing the bits under one lock keeps a bit set during the rebind for the
        // next one.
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
