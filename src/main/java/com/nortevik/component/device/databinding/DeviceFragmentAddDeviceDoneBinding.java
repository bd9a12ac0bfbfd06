/*
 * Declares the base binding for the setup-done screen. Of the five views the constructor receives,
 * it stores only configSuccessText and connectingLayout; the animation view, the button and the
 * toolbar are dropped. The view model lives in mMainViewModel, is written through the abstract
 * setMainViewModel and is read back by getMainViewModel.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel;

/**
 * Base for the setup-done screen binding. It keeps the root layout and the text bound to
 * mainViewModel.configDoneTipText.
 */
public abstract class DeviceFragmentAddDeviceDoneBinding extends ViewDataBinding {

    @NonNull
    public final TextView configSuccessText;

    @NonNull
    public final ConstraintLayout connectingLayout;

    @Nullable
    public AddDeviceMainViewModel mMainViewModel;

    public DeviceFragmentAddDeviceDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, AppCompatButton btDone, TextView configSuccessText,
            ConstraintLayout connectingLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configSuccessText = configSuccessText;
        this.connectingLayout = connectingLayout;
    }

    /**
     * getMainViewModel returns only mMainViewModel, so an implementation that does not assign that
     * field leaves the getter returning null.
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
