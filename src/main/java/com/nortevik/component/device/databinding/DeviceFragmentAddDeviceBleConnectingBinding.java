/*
 * Declares the typed base for the BLE connecting screen binding, with slots for two layout
 * variables: an AddDeviceMainViewModel and an AddDeviceViewModel. Only the main view model has an
 * abstract setter and a getter. mAddDeviceViewModel can be reached only through its public field.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

/**
 * Base for the BLE connecting screen binding. It keeps the two state layouts and the phone and
 * device icons, which the Impl binds from the two view models.
 */
public abstract class DeviceFragmentAddDeviceBleConnectingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout connectingLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout failedLayout;

    @NonNull
    public final android.widget.ImageView iconDevice;

    @NonNull
    public final android.widget.ImageView iconPhone;

    /**
     * Null until setMainViewModel stores a value; getMainViewModel returns it as is.
     */
    @Nullable
    public AddDeviceMainViewModel mMainViewModel;

    /**
     * This class declares no setter or getter for this field, so it stays null unless a subclass
     * or caller assigns the public field.
     */
    @Nullable
    public AddDeviceViewModel mAddDeviceViewModel;

    /**
     * Parameters come in name order, not layout order (ivTip1, ivTip10, ivTip11, ivTip2 and so
     * on), so each view must be passed at the position of its name. connectingLayout and
     * failedLayout share a type, as do iconDevice and iconPhone, so swapping either pair still
     * compiles but stores the wrong view in the field.
     */
    public DeviceFragmentAddDeviceBleConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationConnecting
        , com.airbnb.lottie.LottieAnimationView animationDeviceWave
        , com.airbnb.lottie.LottieAnimationView animationDone
        , com.airbnb.lottie.LottieAnimationView animationPhoneWave
        , androidx.appcompat.widget.AppCompatButton btExit
        , androidx.appcompat.widget.AppCompatButton btRestart
        , android.widget.TextView connectText
        , androidx.constraintlayout.widget.ConstraintLayout connectingLayout
        , androidx.constraintlayout.widget.ConstraintLayout failedLayout
        , android.widget.LinearLayout failedTipLayout
        , android.widget.ImageView iconDevice
        , android.widget.ImageView iconPhone
        , android.widget.ImageView ivTip1
        , android.widget.ImageView ivTip10
        , android.widget.ImageView ivTip11
        , android.widget.ImageView ivTip2
        , android.widget.ImageView ivTip3
        , android.widget.ImageView ivTip4
        , android.widget.ImageView ivTip5
        , android.widget.ImageView ivTip6
        , android.widget.ImageView ivTip8
        , android.widget.ImageView ivTip9
        , android.widget.TextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvDummy1
        , android.widget.TextView tvDummy10
        , android.widget.TextView tvDummy11
        , android.widget.TextView tvDummy2
        , android.widget.TextView tvDummy3
        , android.widget.TextView tvDummy4
        , android.widget.TextView tvDummy5
        , android.widget.TextView tvDummy6
        , android.widget.TextView tvDummy8
        , android.widget.TextView tvDummy9
        , android.widget.TextView tvGetSupport
        , android.widget.TextView tvTip1
        , android.widget.TextView tvTip10
        , android.widget.TextView tvTip11
        , android.widget.TextView tvTip2
        , android.widget.TextView tvTip3
        , android.widget.TextView tvTip4
        , android.widget.TextView tvTip5
        , android.widget.TextView tvTip6
        , android.widget.TextView tvTip8
        , android.widget.TextView tvTip9
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass may register
        // through updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectingLayout = connectingLayout;
        this.failedLayout = failedLayout;
        this.iconDevice = iconDevice;
        this.iconPhone = iconPhone;
    }

    /**
     * Implementations must store the model in mMainViewModel, which getMainViewModel reads back.
     */
    public abstract void setMainViewModel(@Nullable AddDeviceMainViewModel mainViewModel);

    /**
     * Lets Kotlin callers use the mainViewModel property.
     */
    @Nullable
    public AddDeviceMainViewModel getMainViewModel() {
        return mMainViewModel;
    }
}
