/*
 * Declares the view references and two view model slots for the add-device BLE guide screen's
 * binding. The subclass constructor fills these from the mapped layout. Besides the guide image
 * and text views, it holds three Lottie animation views: the guide, scan and scan-done animations.
 * Only the main view model has an abstract setter here, and the subclass decides how either model
 * is bound to these views.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel;

public abstract class DeviceFragmentAddDeviceGuideBleBinding extends ViewDataBinding {

    public final android.widget.TextView addDevice;

    public final com.airbnb.lottie.LottieAnimationView animationView;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public final android.widget.TextView foundDevice;

    public final android.widget.ImageView guideImage;

    public final android.widget.TextView guideText;

    public final android.widget.TextView notConnectTip;

    public final com.airbnb.lottie.LottieAnimationView scanAnimation;

    public final com.airbnb.lottie.LottieAnimationView scanDoneAnimation;
    /**
     * Both models start null until the subclass stores them.
     */
    public AddDeviceMainViewModel mMainViewModel;
    public AddDeviceViewModel mAddDeviceViewModel;

    public DeviceFragmentAddDeviceGuideBleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addDevice
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView foundDevice
        , android.widget.ImageView guideImage
        , android.widget.TextView guideText
        , android.widget.TextView notConnectTip
        , com.airbnb.lottie.LottieAnimationView scanAnimation
        , com.airbnb.lottie.LottieAnimationView scanDoneAnimation
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount sizes the base binding's table of observable fields that the subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.addDevice = addDevice;
        this.animationView = animationView;
        this.constraintLayout = constraintLayout;
        this.foundDevice = foundDevice;
        this.guideImage = guideImage;
        this.guideText = guideText;
        this.notConnectTip = notConnectTip;
        this.scanAnimation = scanAnimation;
        this.scanDoneAnimation = scanDoneAnimation;
    }

    /**
     * Returns the model last set through the subclass, or null before any set.
     */
    public AddDeviceMainViewModel getMainViewModel() {
      return mMainViewModel;
    }

    public abstract void setMainViewModel(AddDeviceMainViewModel mainViewModel);
}
