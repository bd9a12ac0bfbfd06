/*
 * Binds the BLE firmware-update animation layout. A static table assigns thirteen view ids to
 * array slots. The public constructor walks the root view once to fill those slots, and the second
 * constructor casts each slot and passes the views to the base binding. The layout has no
 * variables or observable fields, so the dirty flag only records that a rebind was requested.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.firmware.R;

public class ViewBleUpdateAnimBindingImpl extends ViewBleUpdateAnimBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot the view with that id lands in, and the constructor must read the
        // same numbers back. For example, device_client maps to 2 and is read as bindings[2] for
        // the FrameLayout argument. Slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_client, 1);
        sViewsWithIds.put(R.id.device_client, 2);
        sViewsWithIds.put(R.id.device_img, 3);
        sViewsWithIds.put(R.id.working_waring_img, 4);
        sViewsWithIds.put(R.id.guide_line, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.phone_space, 7);
        sViewsWithIds.put(R.id.phone_radarview, 8);
        sViewsWithIds.put(R.id.phone_client_point, 9);
        sViewsWithIds.put(R.id.img_status, 10);
        sViewsWithIds.put(R.id.device_point, 11);
        sViewsWithIds.put(R.id.device_space, 12);
        sViewsWithIds.put(R.id.device_client_radarview, 13);
    }

    public ViewBleUpdateAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ViewBleUpdateAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The root in
        // slot 0 is the PathDrawBox, and the local field count of 0 matches onFieldChange tracking
        // nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.nortevik.component.firmware.view.RadarView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.legacy.widget.Space) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.nortevik.component.firmware.view.PathDrawBox) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (com.nortevik.component.firmware.view.RadarView) bindings[8]
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // This clears the layout's tag on the root, and setRootTag then links this binding to the
        // root view.
        this.pathdrawbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing finer is tracked; requestRebind then
                // schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
