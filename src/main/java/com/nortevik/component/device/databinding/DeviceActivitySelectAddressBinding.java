package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the address picker host; the province, city and county pages live in its nav host.
 */
public abstract class DeviceActivitySelectAddressBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.device.homemanager.address.SelectAddressViewModel mViewModel;

    public DeviceActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
