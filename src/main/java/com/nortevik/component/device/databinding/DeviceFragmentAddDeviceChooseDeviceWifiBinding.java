/*
 * Declares the typed base for the choose-device-Wi-Fi page binding, whose one variable is an
 * AddDeviceViewModel. It declares no abstract setter, so
 * DeviceFragmentAddDeviceChooseDeviceWifiBindingImpl adds setAddDeviceViewModel itself.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the page that lists the devices broadcasting their own Wi-Fi.
 */
public abstract class DeviceFragmentAddDeviceChooseDeviceWifiBinding extends ViewDataBinding {

    /**
     * Null until a setter stores a model.
     */
    @Nullable
    public com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel mAddDeviceViewModel;

    public DeviceFragmentAddDeviceChooseDeviceWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvDeviceList
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvChooseDeviceWifiTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
