/*
 * Base binding for the Wi-Fi setting screen. It keeps the toolbar and Wi-Fi icon views that
 * callers touch directly, plus a slot for a WifiSettingViewModel. The concrete subclass supplies
 * the view lookup and any rebinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.adddevice.ui.viewmodel.WifiSettingViewModel;

public abstract class DeviceActivityAddDeviceWifiSettingBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final ImageView wifiIcon;
    /**
     * Holds the view model reference; nothing in this class schedules a rebind when it changes.
     */
    public WifiSettingViewModel mViewModel;

    public DeviceActivityAddDeviceWifiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     AppCompatButton nextStep, Toolbar toolbar, ImageView wifiIcon, ConstraintLayout root, LinearLayoutCompat topTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.wifiIcon = wifiIcon;
    }
}
