/*
 * Declares the binding type for the Wi-Fi failure page, and it holds only the view model variable.
 * The constructor takes the page's five views but passes only the component, root and local field
 * count to ViewDataBinding, and it keeps none of the views.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the page shown when the device Wi-Fi could not be joined.
 */
public abstract class DeviceFragmentAddDeviceConnectDeviceWifiFailedBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel mAddDeviceViewModel;

    /**
     * The view parameters are ignored here, so a subclass that needs a view must read it from its
     * own bindings array.
     */
    public DeviceFragmentAddDeviceConnectDeviceWifiFailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btExit
        , androidx.appcompat.widget.AppCompatButton btRetry
        , android.widget.LinearLayout llConnectFailedButtons
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvConnectFailedTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
