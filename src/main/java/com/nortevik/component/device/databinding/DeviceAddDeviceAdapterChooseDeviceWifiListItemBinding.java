/*
 * Declares the device Wi-Fi row binding, which exposes the device image, MAC text and name text
 * for an adapter to fill directly. The constructor receives those views and the text container
 * from the subclass's slot mapping, and passes only the component, root and local field count on
 * to ViewDataBinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the device Wi-Fi list: device image, name and MAC address.
 */
public abstract class DeviceAddDeviceAdapterChooseDeviceWifiListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDeviceImage;

    @NonNull
    public final android.widget.TextView tvDeviceMac;

    @NonNull
    public final android.widget.TextView tvDeviceName;

    public DeviceAddDeviceAdapterChooseDeviceWifiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDeviceImage
        , android.widget.LinearLayout llDeviceWifiText
        , android.widget.TextView tvDeviceMac
        , android.widget.TextView tvDeviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceImage = ivDeviceImage;
        this.tvDeviceMac = tvDeviceMac;
        this.tvDeviceName = tvDeviceName;
    }
}
