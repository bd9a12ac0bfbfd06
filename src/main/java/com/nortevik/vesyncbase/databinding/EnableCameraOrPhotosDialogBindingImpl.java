/*
 * Binds the camera-or-photos dialog layout, whose views carry ids but no expressions. All ten
 * child views are found by id through sViewsWithIds, and the root at slot 0 becomes
 * llCameraOrPhoto. A single dirty bit, 0x1, marks the pending first pass, and executeBindings only
 * clears it.
 */
package com.nortevik.vesyncbase.databinding;

import android.view.View;

import com.nortevik.vesyncbase.R;

public class EnableCameraOrPhotosDialogBindingImpl extends EnableCameraOrPhotosDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 each map one child id. The 11 passed to mapBindings counts these plus the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_close, 1);
        sViewsWithIds.put(R.id.camera_layout, 2);
        sViewsWithIds.put(R.id.camera_switch, 3);
        sViewsWithIds.put(R.id.camera_loading, 4);
        sViewsWithIds.put(R.id.camera_done, 5);
        sViewsWithIds.put(R.id.photo_layout, 6);
        sViewsWithIds.put(R.id.photo_permission_layout, 7);
        sViewsWithIds.put(R.id.photo_permisssion_switch, 8);
        sViewsWithIds.put(R.id.photo_permisssion_loading, 9);
        sViewsWithIds.put(R.id.photo_permisssion_done, 10);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    public long mDirtyFlags = -1L;

    public EnableCameraOrPhotosDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public EnableCameraOrPhotosDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a registration to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // The root is the public llCameraOrPhoto, so no separate root field is kept. Its lookup
        // tag is cleared here.
        this.llCameraOrPhoto.setTag(null);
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
        // Returns true for every variableId, although no variable is declared or kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
