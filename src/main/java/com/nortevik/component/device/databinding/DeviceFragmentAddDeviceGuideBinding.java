/*
 * Declares the view references and the main view model slot for the add-device guide screen's
 * binding. A subclass supplies the setter and the binding logic that fills these views.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;

public abstract class DeviceFragmentAddDeviceGuideBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView animationView;

    public final android.widget.ImageView guideImage;

    public final android.widget.TextView guideText;

    public final android.widget.TextView lightNotBlinking;
    /**
     * Set only through the subclass's setMainViewModel. getMainViewModel returns whatever was last
     * stored there, or null until then.
     */
    public AddDeviceMainViewModel mMainViewModel;

    public DeviceFragmentAddDeviceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addDevice
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.ImageView guideImage
        , android.widget.TextView guideText
        , android.widget.TextView lightNotBlinking
        , androidx.appcompat.widget.AppCompatButton nextButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount tells the base binding how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.guideImage = guideImage;
        this.guideText = guideText;
        this.lightNotBlinking = lightNotBlinking;
    }

    public AddDeviceMainViewModel getMainViewModel() {
      return mMainViewModel;
    }

    public abstract void setMainViewModel(AddDeviceMainViewModel mainViewModel);
}
