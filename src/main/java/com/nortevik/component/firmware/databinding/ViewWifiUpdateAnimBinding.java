/*
 * Abstract binding for the Wi-Fi firmware-update animation layout. It holds final references to
 * seven of the layout's views, so callers can drive the progress text, both radars, the device
 * images and the warning image without looking them up. A subclass must pass the views in exactly
 * this constructor's parameter order.
 */
package com.nortevik.component.firmware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewWifiUpdateAnimBinding extends ViewDataBinding {

    @NonNull
    public final com.nortevik.component.firmware.view.PathDrawBox pathDrawBox;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final com.nortevik.component.firmware.view.RadarView updateFirmwareCloudRadar;
    @NonNull
    public final com.nortevik.component.firmware.view.RadarView updateFirmwareDeviceRadar;
    @NonNull
    public final android.widget.ImageView updateFirmwareIvDevice;
    @NonNull
    public final android.widget.ImageView updateFirmwareIvDeviceDownload;
    @NonNull
    public final android.widget.ImageView workingWaringImg;

    /**
     * Fourteen views come in but only the seven below are kept. _localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 0.
     */
    public ViewWifiUpdateAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout deviceClient, com.nortevik.component.firmware.view.PathDrawBox pathDrawBox
        , android.view.View point1, android.view.View point2, android.view.View point3
        , androidx.legacy.widget.Space spaceDownloadState, androidx.legacy.widget.Space spaceRadar
        , android.widget.TextView tvProgress, com.nortevik.component.firmware.view.RadarView updateFirmwareCloudRadar
        , com.nortevik.component.firmware.view.RadarView updateFirmwareDeviceRadar, android.widget.ImageView updateFirmwareIvCloud
        , android.widget.ImageView updateFirmwareIvDevice, android.widget.ImageView updateFirmwareIvDeviceDownload
        , android.widget.ImageView workingWaringImg) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and marked @NonNull, so each stored argument must be a real view. A
        // layout whose view types differ fails earlier, at the subclass's casts, with a
        // ClassCastException.
        this.pathDrawBox = pathDrawBox;
        this.tvProgress = tvProgress;
        this.updateFirmwareCloudRadar = updateFirmwareCloudRadar;
        this.updateFirmwareDeviceRadar = updateFirmwareDeviceRadar;
        this.updateFirmwareIvDevice = updateFirmwareIvDevice;
        this.updateFirmwareIvDeviceDownload = updateFirmwareIvDeviceDownload;
        this.workingWaringImg = workingWaringImg;
    }
}
