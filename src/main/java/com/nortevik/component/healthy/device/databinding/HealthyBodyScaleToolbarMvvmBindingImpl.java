/*
 * Binds the shared toolbar: a title string shown in tvTitle, and a CommonClickCallback run when
 * the left icon is clicked. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings clears the bits and applies those that need view work. Clicks go through
 * one OnClickListener built in the constructor with source id 1. That listener calls
 * _internalCallbackOnClick, which runs whatever callback is stored at that moment.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;

public class HealthyBodyScaleToolbarMvvmBindingImpl extends HealthyBodyScaleToolbarMvvmBinding implements com.nortevik.component.healthy.device.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; slots 0–2 (root, left icon, title) are found by binding tags and
        // slots 3–6 by the ids below, seven slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iconDown, 3);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.right_icon_2, 4);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.right_icon, 5);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.right_tv, 6);
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public HealthyBodyScaleToolbarMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleToolbarMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because neither variable is observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.leftIcon.setTag(null);
        this.mvvmToolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortevik.component.healthy.device.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, which attaches the click listener; 0x4 is also inside the title mask
        // 0x6, so the first pass writes the title too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.nortevik.component.healthy.device.bodyscale.model.callback.CommonClickCallback) variable);
        }
        else if (BR.toolbarTitle == variableId) {
            setToolbarTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no mask in executeBindings. No view needs to change, because the click handler
     * reads mCallback when a click happens, so the new callback applies at the next click.
     */
    public void setCallback(@Nullable com.nortevik.component.healthy.device.bodyscale.model.callback.CommonClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Example: setting a title gives flags 0x2; 0x2 & 0x4 is 0, so the listener is left alone,
     * while 0x2 & 0x6 is nonzero, so tvTitle is rewritten.
     */
    public void setToolbarTitle(@Nullable String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarTitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = mToolbarTitle;

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, since mCallback1 is assigned once in the
            // constructor.
            this.leftIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.nortevik.component.healthy.device.bodyscale.model.callback.CommonClickCallback callback = mCallback;



        // sourceId is not read, since only one listener (id 1) exists; with no callback set, a
        // click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick();
        }
    }

    /**
     * No observables are registered (the field count is 0), so there is never a change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): toolbarTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
