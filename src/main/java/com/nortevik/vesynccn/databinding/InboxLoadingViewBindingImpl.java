package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.R;

/**
 * Binds the included loading view. The containing binding pushes its loading flag in through
 * setIsShow, and the content block is shown only while that flag is true.
 */
public class InboxLoadingViewBindingImpl extends InboxLoadingViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the content block is slot 1, found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_notification_empty_content, 1);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public InboxLoadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public InboxLoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 marks isShow.
                mDirtyFlags = 0x2L;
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
        // isShow is set by the containing binding only, so no variable id is accepted here.
        return false;
    }

    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null flag unboxes to false, so the block is hidden when the container has no value.
        boolean isShowBoolean = ViewDataBinding.safeUnbox(mIsShow);
        int isShowViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(isShow) ? View.VISIBLE : View.GONE
            isShowViewVISIBLEViewGONE = ((isShowBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llNotificationEmptyContent.setVisibility(isShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): null
    flag mapping end*/
}
