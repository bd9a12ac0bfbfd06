/*
 * Binds the change-name layout two ways to a ChangeDeviceNameModel. An ObservableInt resource id
 * drives the tip text, and an ObservableField<String> drives the name edit text, while a text
 * watcher writes user edits back into that same field. The dirty bits are 0x1 for the tip
 * resource, 0x2 for the name, 0x4 for a new view model and 0x8 for a full invalidation.
 * setViewModel and onFieldChange set bits and request a rebind; executeBindings snapshots and
 * clears them, then updates only the views the masks select.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceActivityChangeNameBindingImpl extends DeviceActivityChangeNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar (slot 3) is found by id; slots 0 to 2 fill the rest of the 4-slot
        // array.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DeviceActivityChangeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DeviceActivityChangeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching ids 0 (tip resource) and 1 (device name) in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.nortevik.vesyncbase.widget.RightClickClearContentEditText) bindings[2]
                , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[3]
        );
        this.deviceTvChangeNameTip.setTag(null);
        this.etDeviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside masks 0xd and 0xe and is the only bit that installs the text
            // watcher.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.setting.device.name.ChangeDeviceNameModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.device.setting.device.name.ChangeDeviceNameModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in masks 0xd and 0xe, so both fields are re-read, but it misses 0x8, so the
            // watcher is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChangeDeviceTipRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelChangeDeviceTipRes(androidx.databinding.ObservableInt ViewModelChangeDeviceTipRes, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelChangeDeviceTipResGet = 0;
        androidx.databinding.ObservableInt viewModelChangeDeviceTipRes = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged callbackArg_0 = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged callbackArg_1 = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged callbackArg_2 = null;
        com.nortevik.component.device.setting.device.name.ChangeDeviceNameModel viewModel = mViewModel;

        // 0xf matches any bit. Inside it, 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8: a name-only
        // change (0x2) gives 0x2 & 0xd = 0, skipping the tip, and 0x2 & 0xe = 0x2, re-reading the
        // name.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeDeviceTipRes
                        viewModelChangeDeviceTipRes = viewModel.getChangeDeviceTipRes();
                    }
                    // Registers even a null field, so slot 0 always follows the current view
                    // model's ObservableInt.
                    updateRegistration(0, viewModelChangeDeviceTipRes);


                    if (viewModelChangeDeviceTipRes != null) {
                        // read viewModel.changeDeviceTipRes.get()
                        viewModelChangeDeviceTipResGet = viewModelChangeDeviceTipRes.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(1, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int is passed to TextView.setText(int), which treats it as a string resource id;
            // with no view model it remains 0.
            this.deviceTvChangeNameTip.setText(viewModelChangeDeviceTipResGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The model's name flows into the edit text here, and the watcher installed below
            // carries edits back into the same ObservableField.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceName, viewModelDeviceNameGet);
        }
        // The watcher is installed only on a full invalidation (construction or invalidateAll);
        // the three null callbacks leave the inverse listener as its only action.
        if ((dirtyFlags & 0x8L) != 0) {

            callbackArg_0 = null;
            callbackArg_1 = null;
            callbackArg_2 = null;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeviceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)callbackArg_2, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)callbackArg_1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)callbackArg_0, etDeviceNameandroidTextAttrChanged);
        }
    }
    // callback impls
    public androidx.databinding.InverseBindingListener etDeviceNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text's current string into viewModel.getDeviceName(); if the view model
        // or that field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDeviceName().get()
            //         is viewModel.getDeviceName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeviceName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDeviceName()
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
            // viewModel
            com.nortevik.component.device.setting.device.name.ChangeDeviceNameModel viewModel = mViewModel;
            // viewModel.getDeviceName() != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    // When the value differs, set notifies observers, so
                    // onChangeViewModelDeviceName marks 0x2 and the next pass writes the text back
                    // to the edit text.
                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
