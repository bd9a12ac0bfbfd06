/*
 * Binds the Wi-Fi firmware-update animation layout. A static id-to-slot table drives a single walk
 * of the view tree into a 14-slot array, and each slot is cast to its view type and handed to
 * ViewWifiUpdateAnimBinding. No variables or observable fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag under the
 * instance lock.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.firmware.R;

public class ViewWifiUpdateAnimBindingImpl extends ViewWifiUpdateAnimBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes read in the constructor. For example, tv_progress
        // goes to 11 and comes back as bindings[11], cast to TextView. Slot 0 is left for the root
        // view.
        sViewsWithIds.put(R.id.update_firmware_iv_cloud, 1);
        sViewsWithIds.put(R.id.device_client, 2);
        sViewsWithIds.put(R.id.update_firmware_iv_device, 3);
        sViewsWithIds.put(R.id.working_waring_img, 4);
        sViewsWithIds.put(R.id.space_download_state, 5);
        sViewsWithIds.put(R.id.update_firmware_iv_device_download, 6);
        sViewsWithIds.put(R.id.point1, 7);
        sViewsWithIds.put(R.id.point2, 8);
        sViewsWithIds.put(R.id.space_radar, 9);
        sViewsWithIds.put(R.id.point3, 10);
        sViewsWithIds.put(R.id.tv_progress, 11);
        sViewsWithIds.put(R.id.update_firmware_device_radar, 12);
        sViewsWithIds.put(R.id.update_firmware_cloud_radar, 13);
    }

    public ViewWifiUpdateAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 14 slots: the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ViewWifiUpdateAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. That is why bindings[13], the cloud
        // radar, is passed before bindings[12], the device radar. The root, slot 0, is the
        // PathDrawBox.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.nortevik.component.firmware.view.PathDrawBox) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.legacy.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.nortevik.component.firmware.view.RadarView) bindings[13]
            , (com.nortevik.component.firmware.view.RadarView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the layout's tag on the root before setRootTag records this binding on it.
        this.pathDrawBox.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
