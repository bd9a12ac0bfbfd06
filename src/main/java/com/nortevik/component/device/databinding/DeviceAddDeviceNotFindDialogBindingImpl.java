/*
 * Maps the not-found sheet's views into the base binding and tracks the main view model with two
 * dirty bits. Setting the model, directly or through setVariable, stores it, marks its bit,
 * notifies property listeners and schedules a rebind. The layout reads nothing from the model, so
 * executeBindings only takes and clears the bits. hasPendingBindings stays true until that pass
 * runs.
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
 * Device-not-found sheet. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class DeviceAddDeviceNotFindDialogBindingImpl extends DeviceAddDeviceNotFindDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the three-argument constructor: 1 is the title, 2
        // the tip and 3 the button.
        sViewsWithIds.put(R.id.tv_not_find_title, 1);
        sViewsWithIds.put(R.id.tv_not_find_tip, 2);
        sViewsWithIds.put(R.id.bt_ok, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DeviceAddDeviceNotFindDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, views found by id at 1-3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DeviceAddDeviceNotFindDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so 0x2 replaces whatever bits were set, including
            // the initial -1.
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
        // Returns true only for BR.mainViewModel; a value of another type under that id fails the
        // cast with a ClassCastException.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the mainViewModel property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock, so a set that arrives during the pass
        // re-marks them for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
