/*
 * Declares the typed base for the automatic device-Wi-Fi page binding, whose one variable is an
 * AddDeviceViewModel held in a public field with no accessor. The constructor takes the page's
 * twelve views in name order, not layout order. For example, ivStep1Done comes before
 * ivStep1Loading, and toolbar is the eighth argument.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the page that joins the device Wi-Fi automatically, with its two progress steps.
 */
public abstract class DeviceFragmentAddDeviceConnectDeviceWifiAutoBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel mAddDeviceViewModel;

    public DeviceFragmentAddDeviceConnectDeviceWifiAutoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivConnectingLoading
        , android.widget.ImageView ivStep1Done
        , android.widget.ImageView ivStep1Loading
        , android.widget.ImageView ivStep2Loading
        , android.widget.LinearLayout llConnectStep1
        , android.widget.LinearLayout llConnectStep2
        , com.airbnb.lottie.LottieAnimationView lottieStep1DoneAnim
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvPoint1
        , android.widget.TextView tvPoint2
        , android.widget.TextView tvStep1
        , android.widget.TextView tvStep2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
