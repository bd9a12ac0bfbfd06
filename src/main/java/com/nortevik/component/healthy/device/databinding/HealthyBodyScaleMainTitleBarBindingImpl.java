/*
 * Binds a title string and a connection status flag to the title bar views. The setters, or
 * setVariable by BR id, store the value, mark a dirty bit and ask for a rebind. executeBindings
 * later reads the stored values and pushes text and visibility to the views. The constructor calls
 * invalidateAll so the first pass fills every bound view.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.R;

public class HealthyBodyScaleMainTitleBarBindingImpl extends HealthyBodyScaleMainTitleBarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without bound expressions are listed, at slots 4 to 8; slots 0 to 3 hold the
     * root, title, animation and status views, which mapBindings finds through their layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_return, 4);
        sViewsWithIds.put(R.id.rl_setting, 5);
        sViewsWithIds.put(R.id.icon_setting, 6);
        sViewsWithIds.put(R.id.iv_setting_red_dot, 7);
        sViewsWithIds.put(R.id.icon_extra, 8);
    }

    public HealthyBodyScaleMainTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleMainTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags on the four bound views once mapBindings has located them.
        this.constraintLayoutTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusLottie.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so the caller knows this binding has no such variable; the
        // casts throw if a value of the wrong type is passed.
        if (BR.status == variableId) {
            setStatus((boolean) variable);
        }
        else if (BR.showExtraButton == variableId) {
            setShowExtraButton((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(boolean Status) {
        this.mStatus = Status;
        synchronized(this) {
            // The bit is set under the lock so it is not lost if executeBindings is clearing the
            // flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        // requestRebind schedules executeBindings instead of updating views directly, so several
        // setter calls in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setShowExtraButton(boolean ShowExtraButton) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock; a setter that runs after this point sets
            // its bit again, so its change is applied on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean status = mStatus;
        java.lang.String title = mTitle;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTvStatusAndroidStringHealthyConnectedTvStatusAndroidStringHealthyDisconnected = null;
        int tvStatusLottieVisibleAndroidXDatabindingViewDataBindingSafeUnboxStatusVGONEVVISIBLE = 0;

        // 0x9 combines the status bit 0x1 with the full-rebind bit 0x8, so the status views update
        // when status changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(status) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, status true gives GONE for the animation and the connected string;
                // status false shows the animation and the disconnected string.
                tvStatusLottieVisibleAndroidXDatabindingViewDataBindingSafeUnboxStatusVGONEVVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(status)) ? android.view.View.GONE : android.view.View.VISIBLE);
                androidXDatabindingViewDataBindingSafeUnboxTvStatusAndroidStringHealthyConnectedTvStatusAndroidStringHealthyDisconnected = status ? tvStatus.getResources().getString(R.string.healthy_connected) : tvStatus.getResources().getString(R.string.healthy_disconnected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, androidXDatabindingViewDataBindingSafeUnboxTvStatusAndroidStringHealthyConnectedTvStatusAndroidStringHealthyDisconnected);
            this.tvStatusLottie.setVisibility(tvStatusLottieVisibleAndroidXDatabindingViewDataBindingSafeUnboxStatusVGONEVVISIBLE);
        }
        // 0xc is the title bit 0x4 plus the full-rebind bit 0x8, so a status change alone leaves
        // tvTitle untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing reaches this callback.
        return false;
    }
    // dirty flag bits: 0x1 status, 0x4 title, 0x8 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
