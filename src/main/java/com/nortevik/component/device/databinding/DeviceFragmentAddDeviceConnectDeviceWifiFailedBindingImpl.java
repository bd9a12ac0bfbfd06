/*
 * Implements the failure-page binding. A static table gives five view ids the slots 1 to 5 for
 * mapBindings. The constructor casts those slots into the base constructor and tags the root. A
 * single long word of dirty bits records what needs rebinding: setting the view model sets 0x1,
 * and invalidateAll sets 0x2. Because no view reads the view model, executeBindings only takes the
 * bits and clears them under the same lock that every writer uses.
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
 * Device-Wi-Fi failure page. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class DeviceFragmentAddDeviceConnectDeviceWifiFailedBindingImpl extends DeviceFragmentAddDeviceConnectDeviceWifiFailedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_connect_failed_tip, 2);
        sViewsWithIds.put(R.id.ll_connect_failed_buttons, 3);
        sViewsWithIds.put(R.id.bt_exit, 4);
        sViewsWithIds.put(R.id.bt_retry, 5);
    }

    /**
     * -1L marks every bit dirty from construction, but invalidateAll in the constructor then
     * overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentAddDeviceConnectDeviceWifiFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, views found by id at 1-5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DeviceFragmentAddDeviceConnectDeviceWifiFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the slot-0 view, then setRootTag tags root so the binding can later be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; per the flag mapping
            // below, 0x2 stands for no variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whichever it is, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the addDeviceViewModel id is accepted; any other id returns false, telling the
        // caller that the variable is not part of this layout.
        if (BR.addDeviceViewModel == variableId) {
            setAddDeviceViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddDeviceViewModel(@Nullable com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel AddDeviceViewModel) {
        this.mAddDeviceViewModel = AddDeviceViewModel;
        synchronized (this) {
            // Locked because executeBindings reads and clears this same word under this monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addDeviceViewModel);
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
            // A snapshot-and-clear: dirtyFlags is not used afterwards, so after a rebind
            // hasPendingBindings returns false until the next setter or invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): addDeviceViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
