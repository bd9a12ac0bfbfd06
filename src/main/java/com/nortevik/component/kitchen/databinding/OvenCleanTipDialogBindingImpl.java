/*
 * Fills OvenCleanTipDialogBinding from an inflated dialog view: mapBindings locates six views,
 * five by the ids in sViewsWithIds and the root by its tag, and the constructor hands them to the
 * base class. With no variables or observed fields, a binding pass only clears the dirty bit, so
 * the binding gives typed access to views.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.R;

public class OvenCleanTipDialogBindingImpl extends OvenCleanTipDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids map to slots 1 to 5; slot 0, the root, is found by mapBindings through its
        // tag.
        sViewsWithIds.put(R.id.ll_close_layout, 1);
        sViewsWithIds.put(R.id.text_layout, 2);
        sViewsWithIds.put(R.id.tv_guide_tip, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.bt_ok, 5);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public OvenCleanTipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OvenCleanTipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound; it only makes hasPendingBindings report
            // true until the first pass.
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
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated, so the views keep their inflated state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
