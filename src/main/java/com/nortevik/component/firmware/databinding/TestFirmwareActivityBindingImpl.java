/*
 * Binds the test firmware activity layout, which has no variables and no observed fields. It maps
 * seven views and keeps the root container. Its binding pass does nothing but clear the single
 * dirty bit that invalidateAll sets.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.R;

public class TestFirmwareActivityBindingImpl extends TestFirmwareActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill indices 1 to 6 of the mapped array, and index 0 is the root container.
        sViewsWithIds.put(R.id.test_btn_re_login, 1);
        sViewsWithIds.put(R.id.test_btn_refresh_device_list, 2);
        sViewsWithIds.put(R.id.main_tv_device_list_tip, 3);
        sViewsWithIds.put(R.id.test_spinner_devices_list, 4);
        sViewsWithIds.put(R.id.test_tv_function_tips, 5);
        sViewsWithIds.put(R.id.test_lv_functions_list, 6);
    }
    public long mDirtyFlags = -1L;

    public TestFirmwareActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TestFirmwareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 listener slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ListView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing, as this class has no variable fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
