/*
 * Concrete binding for the advice parent layout. mapBindings fills a three-slot array from the id
 * table. The constructor hands slot 0, the root RelativeLayout, to the parent as rlAdviceTitle
 * instead of keeping a separate root field. Nothing is observed or bound, so the dirty flag only
 * tracks whether a rebind was requested.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.R;

public class BodyScaleItemIndicatorAdviceParentBindingImpl extends BodyScaleItemIndicatorAdviceParentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 1);
        // Slot 0 is reserved for the root, so the arrow and the title take 1 and 2.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public BodyScaleItemIndicatorAdviceParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BodyScaleItemIndicatorAdviceParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root is the title row itself, so its layout tag is cleared through rlAdviceTitle.
        this.rlAdviceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit; the field starts as all ones, so the first
                // check reports pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything, since the layout declares no variables.
        boolean variableSet = true;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
