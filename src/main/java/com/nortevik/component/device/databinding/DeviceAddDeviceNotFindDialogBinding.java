/*
 * Declares the typed base for the not-found sheet binding, which holds one layout variable, an
 * AddDeviceMainViewModel. A model is set through the abstract setMainViewModel, which
 * DeviceAddDeviceNotFindDialogBindingImpl implements. getMainViewModel returns whatever was last
 * stored, or null before any set.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sheet shown when no device was found. NotFindDialog sets the main view model.
 */
public abstract class DeviceAddDeviceNotFindDialogBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mMainViewModel;

    public DeviceAddDeviceNotFindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btOk
        , android.widget.TextView tvNotFindTip
        , android.widget.TextView tvNotFindTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model in mMainViewModel, because getMainViewModel reads that
     * field back.
     */
    public abstract void setMainViewModel(@Nullable com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mainViewModel);

    @Nullable
    public com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel getMainViewModel() {
        return mMainViewModel;
    }
}
