/*
 * Declares the typed base for the light tip sheet binding, which has no layout variables;
 * DeviceAddDeviceLightTipDialogBindingImpl passes the mapped views and a local field count into
 * this constructor.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sheet that explains the device light.
 */
public abstract class DeviceAddDeviceLightTipDialogBinding extends ViewDataBinding {

    public DeviceAddDeviceLightTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.AppCompatButton btOk
        , android.widget.TextView tvGuideTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
