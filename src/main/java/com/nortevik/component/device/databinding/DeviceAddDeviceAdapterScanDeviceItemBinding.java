/*
 * Declares the nearby-device cell binding, exposing the device image, name text and count badge
 * for an adapter to fill. The constructor also receives the frame layout from the subclass's slot
 * mapping and passes only the component, root and local field count on to ViewDataBinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Cell of the nearby-device list: device image, name and the count badge.
 */
public abstract class DeviceAddDeviceAdapterScanDeviceItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDevice;

    @NonNull
    public final android.widget.TextView tvDevice;

    @NonNull
    public final android.widget.TextView tvDeviceNum;

    public DeviceAddDeviceAdapterScanDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flScanDevice
        , android.widget.ImageView ivDevice
        , android.widget.TextView tvDevice
        , android.widget.TextView tvDeviceNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
        this.tvDevice = tvDevice;
        this.tvDeviceNum = tvDeviceNum;
    }
}
