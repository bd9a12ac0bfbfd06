/*
 * Inflates the pre-setting list into three slots (root, toolbar and list) and holds an
 * OvenPreSettingViewModel without binding views to it. setOvenPreSettingViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and zeroes those bits
 * under the instance lock. Since no field is registered, changes inside the view model are not
 * observed.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;

/**
 * Oven pre-setting list. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class OvenActivityPreSettingBindingImpl extends OvenActivityPreSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is slot 1 and the list is slot 2, matching the casts in the second
        // constructor, where the list is passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_program_pre_list, 2);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OvenActivityPreSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, views found by id at 1-2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OvenActivityPreSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[1]
        );
        // Slot 0 is the root LinearLayout. Its tag is cleared once mapBindings is done, and
        // setRootTag ties the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; hasPendingBindings stays true until executeBindings zeroes
            // the flags.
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
        // Only BR.ovenPreSettingViewModel is accepted; any other id returns false and changes
        // nothing.
        if (BR.ovenPreSettingViewModel == variableId) {
            setOvenPreSettingViewModel((com.nortevik.component.kitchen.viewmodel.OvenPreSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOvenPreSettingViewModel(@Nullable com.nortevik.component.kitchen.viewmodel.OvenPreSettingViewModel OvenPreSettingViewModel) {
        this.mOvenPreSettingViewModel = OvenPreSettingViewModel;
        synchronized (this) {
            // OR keeps an earlier 0x2 pending. The bit is set before requestRebind so the next
            // pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ovenPreSettingViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): ovenPreSettingViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
