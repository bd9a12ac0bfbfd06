/*
 * Maps the automatic device-Wi-Fi page's twelve views, found by id, into the base binding. It
 * tracks its AddDeviceViewModel with two dirty bits: 0x1 for the model and 0x2 for full
 * invalidation. The short constructor runs mapBindings over a thirteen-slot array. The long
 * constructor casts each slot into the base constructor's name-ordered parameters, clears the root
 * tag and schedules the first rebind. setVariable accepts only BR.addDeviceViewModel.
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
 * Automatic device-Wi-Fi page; the fragment drives the steps. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public class DeviceFragmentAddDeviceConnectDeviceWifiAutoBindingImpl extends DeviceFragmentAddDeviceConnectDeviceWifiAutoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_connecting_loading, 2);
        sViewsWithIds.put(R.id.ll_connect_step1, 3);
        sViewsWithIds.put(R.id.tv_point1, 4);
        sViewsWithIds.put(R.id.tv_step1, 5);
        sViewsWithIds.put(R.id.iv_step1_loading, 6);
        sViewsWithIds.put(R.id.lottie_step1_done_anim, 7);
        sViewsWithIds.put(R.id.iv_step1_done, 8);
        sViewsWithIds.put(R.id.ll_connect_step2, 9);
        sViewsWithIds.put(R.id.tv_point2, 10);
        sViewsWithIds.put(R.id.tv_step2, 11);
        // Slots follow the layout: the toolbar, then the connecting loading image. Next come the
        // step 1 row with its point, text, loading image, animation and done image, and then the
        // step 2 row with its point, text and loading image.
        sViewsWithIds.put(R.id.iv_step2_loading, 12);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFragmentAddDeviceConnectDeviceWifiAutoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, views found by id at 1-12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DeviceFragmentAddDeviceConnectDeviceWifiAutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts map layout slots onto name-ordered parameters; for example, ivStep1Done
        // comes from slot 8 ahead of ivStep1Loading from slot 6, and the toolbar from slot 1 is
        // the eighth argument. Changing either the id table or the base constructor means
        // rechecking every cast here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker that mapBindings used to find the root, so it does not stay
        // behind as the view's tag.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil can later get it back from the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces all bits, including the -1 the field starts with, and leaves
            // only the full-invalidation bit.
            mDirtyFlags = 0x2L;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addDeviceViewModel);
        // Schedules a rebind even though nothing reads the model, so hasPendingBindings reports
        // true until executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): addDeviceViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
