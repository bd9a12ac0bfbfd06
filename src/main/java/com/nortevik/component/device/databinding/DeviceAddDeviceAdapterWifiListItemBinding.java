/*
 * Declares the phone Wi-Fi row binding, keeping the signal icon, the divider, the name text and
 * the row container as fields for an adapter to fill. All four views arrive from the subclass's
 * slot mapping and are stored as passed, with the divider typed as a plain View.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the phone Wi-Fi list: signal icon, network name and divider.
 */
public abstract class DeviceAddDeviceAdapterWifiListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView itemIv;

    @NonNull
    public final android.view.View itemLine;

    @NonNull
    public final android.widget.TextView itemTv;

    @NonNull
    public final android.widget.LinearLayout itemView;

    public DeviceAddDeviceAdapterWifiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemIv
        , android.view.View itemLine
        , android.widget.TextView itemTv
        , android.widget.LinearLayout itemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIv = itemIv;
        this.itemLine = itemLine;
        this.itemTv = itemTv;
        this.itemView = itemView;
    }
}
