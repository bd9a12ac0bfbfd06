/*
 * Binds the settings container layout, whose root ConstraintLayout holds a toolbar and a settings
 * RecyclerView. The first constructor finds the views through mapBindings, and the second hands
 * them to the abstract base as typed fields, then schedules a first bind. A SettingModel is
 * accepted as the viewModel variable, but executeBindings has no view updates to run and only
 * clears the dirty flags.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceFragmentSettingContainerBindingImpl extends com.nortevik.component.device.databinding.DeviceFragmentSettingContainerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids index into the bindings array: slot 0 is the root, and the toolbar and
        // RecyclerView take slots 1 and 2, matching the casts in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.setting_recycle, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentSettingContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeviceFragmentSettingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has read it, and setRootTag then
        // stores this binding on the root so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the catch-all bit in the flag mapping, and it keeps
                // hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows no
        // variable here matched.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.setting.base.SettingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.device.setting.base.SettingModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The field starts as all ones before invalidateAll narrows it to 0x2L, and since
            // nothing is bound, resetting it to 0 is the whole update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
