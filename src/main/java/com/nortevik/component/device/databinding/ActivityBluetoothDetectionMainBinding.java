/*
 * Base binding for the Bluetooth detection screen. It holds the views that callers reach directly,
 * such as the exit and retry buttons, the result layout, the toolbar, the support text and the
 * lottie animation, plus a slot for the view model. The subclass supplies the view lookup and the
 * rule that turns view model fields into visibilities. This class only stores the references it is
 * given.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.component.device.bluedetection.BluetoothDetectionMainViewModel;

public abstract class ActivityBluetoothDetectionMainBinding extends ViewDataBinding {

    public final AppCompatButton btExit;
    public final AppCompatButton btTryAgain;
    public final TextView detectionRemindTip;
    /**
     * Set through the subclass's setViewModel, which also marks the binding dirty; assigning this
     * field directly schedules no rebind.
     */
    public BluetoothDetectionMainViewModel mViewModel;
    public final RelativeLayout detectionResultLayout;
    public final Toolbar ekCpToolbar;
    public final TextView getSupport;
    public final LottieAnimationView turnOnDeviceLottieView;

    public ActivityBluetoothDetectionMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppCompatButton btExit, AppCompatButton btTryAgain, LottieAnimationView detectionAnimation, TextView detectionRemindTip, RelativeLayout detectionResultLayout, Toolbar ekCpToolbar, TextView ekCpToolbarTitle, TextView getSupport, LinearLayout titleLayout, LottieAnimationView turnOnDeviceLottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btExit = btExit;
        this.btTryAgain = btTryAgain;
        this.detectionRemindTip = detectionRemindTip;
        this.detectionResultLayout = detectionResultLayout;
        this.ekCpToolbar = ekCpToolbar;
        this.getSupport = getSupport;
        this.turnOnDeviceLottieView = turnOnDeviceLottieView;
    }
}
