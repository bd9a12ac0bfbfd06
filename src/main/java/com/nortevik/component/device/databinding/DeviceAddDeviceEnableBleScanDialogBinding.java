/*
 * Declares the Bluetooth and location sheet binding's constructor, which receives fourteen views
 * from the subclass's slot mapping: a layout, row, switch, done and loading icon for Bluetooth, a
 * layout, switch, done and loading icon for each of location permission and location access, and
 * the outer location layout. It passes only the component, root and local field count on to
 * ViewDataBinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sheet that asks for Bluetooth, location permission and location service.
 */
public abstract class DeviceAddDeviceEnableBleScanDialogBinding extends ViewDataBinding {

    public DeviceAddDeviceEnableBleScanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bluetoothDone
        , android.widget.LinearLayout bluetoothLayout
        , android.widget.ImageView bluetoothLoading
        , android.widget.LinearLayout bluetoothRow
        , android.widget.ImageView bluetoothSwitch
        , android.widget.ImageView locationAccessDone
        , android.widget.RelativeLayout locationAccessLayout
        , android.widget.ImageView locationAccessLoading
        , android.widget.ImageView locationAccessSwitch
        , android.widget.LinearLayout locationLayout
        , android.widget.RelativeLayout locationPermissionLayout
        , android.widget.ImageView locationPermisssionDone
        , android.widget.ImageView locationPermisssionLoading
        , android.widget.ImageView locationPermisssionSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
