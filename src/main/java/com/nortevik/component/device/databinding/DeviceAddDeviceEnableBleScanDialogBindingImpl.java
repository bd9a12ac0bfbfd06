/*
 * Maps the Bluetooth and location sheet's root and fourteen id-tagged views into fifteen slots and
 * passes them to the base class in its parameter order. The layout has no variables or
 * expressions, so setVariable refuses every id and a rebind only takes and clears the single dirty
 * bit that invalidateAll sets.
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
 * Bluetooth scan permission sheet; the dialog drives its views. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class DeviceAddDeviceEnableBleScanDialogBindingImpl extends DeviceAddDeviceEnableBleScanDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Bluetooth views take slots 1 to 5, the location layout 6, the location permission views
        // 7 to 10 and the location access views 11 to 14; the constructor's casts rely on these
        // numbers.
        sViewsWithIds.put(R.id.bluetooth_layout, 1);
        sViewsWithIds.put(R.id.bluetooth_row, 2);
        sViewsWithIds.put(R.id.bluetooth_switch, 3);
        sViewsWithIds.put(R.id.bluetooth_done, 4);
        sViewsWithIds.put(R.id.bluetooth_loading, 5);
        sViewsWithIds.put(R.id.location_layout, 6);
        sViewsWithIds.put(R.id.location_permission_layout, 7);
        sViewsWithIds.put(R.id.location_permisssion_switch, 8);
        sViewsWithIds.put(R.id.location_permisssion_done, 9);
        sViewsWithIds.put(R.id.location_permisssion_loading, 10);
        sViewsWithIds.put(R.id.location_access_layout, 11);
        sViewsWithIds.put(R.id.location_access_switch, 12);
        sViewsWithIds.put(R.id.location_access_done, 13);
        sViewsWithIds.put(R.id.location_access_loading, 14);
    }

    /**
     * All bits set at first; the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DeviceAddDeviceEnableBleScanDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, views found by id at 1-14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DeviceAddDeviceEnableBleScanDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: bluetoothDone
        // comes first from slot 4, then bluetoothLayout from slot 1, and so on, so adding a view
        // means updating both lists.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag; hasPendingBindings is true until
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration here, so there is no local field to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock pairs with the locked write in invalidateAll, so an
        // invalidation during the rebind is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
