/*
 * Declares the typed base for the page that guides a manual join of the device Wi-Fi. It has two
 * layout variables, an AddDeviceViewModel and an AddDeviceMainViewModel. It keeps the tip text and
 * the network name suffix text as public final fields, which
 * DeviceFragmentAddDeviceConnectDeviceWifiBindingImpl fills from the main view model. Only the
 * main view model has an abstract setter and a getter.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the page that asks the user to join the device Wi-Fi by hand.
 */
public abstract class DeviceFragmentAddDeviceConnectDeviceWifiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvConnectDeviceWifiTip;

    @NonNull
    public final android.widget.TextView tvDeviceWifiNameSuffix;

    @Nullable
    public com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel mAddDeviceViewModel;

    @Nullable
    public com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mMainViewModel;

    /**
     * Parameters come in name order; tvConnectDeviceWifiTip and tvDeviceWifiNameSuffix share a
     * type, so swapping them compiles but shows each text in the other view.
     */
    public DeviceFragmentAddDeviceConnectDeviceWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btConnected
        , androidx.appcompat.widget.AppCompatButton btSetting
        , android.widget.LinearLayout llConnectDeviceWifiButtons
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvConnectDeviceWifiTip
        , android.widget.TextView tvDeviceWifiNameSuffix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConnectDeviceWifiTip = tvConnectDeviceWifiTip;
        this.tvDeviceWifiNameSuffix = tvDeviceWifiNameSuffix;
    }

    public abstract void setMainViewModel(@Nullable com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mainViewModel);

    @Nullable
    public com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel getMainViewModel() {
        return mMainViewModel;
    }
}
