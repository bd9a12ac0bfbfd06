/*
 * Abstract binding for the kettle appointment screen that holds final typed references to the
 * layout's views and the KettleAppointViewModel variable. ActivityKettleAppointBindingImpl
 * supplies the views from the inflated layout and pushes view model values into them.
 */
package com.nortevik.component.kettle.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.component.kettle.viewmodel.KettleAppointViewModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker;

public abstract class ActivityKettleAppointBinding extends ViewDataBinding {
  /**
   * Bound view model, which stays null until setKettleAppointViewModel in the subclass stores it;
   * executeBindings reads it from here.
   */
  public KettleAppointViewModel mKettleAppointViewModel;

  public final LottieAnimationView appointAnimation;

  public final WheelPicker appointHrPicker;

  public final WheelPicker appointMinPicker;

  public final View appointShade;

  public final TextView appointStartDay;

  public final TextView appointStartTime;

  public final CustomerToolbar appointToolbar;

  public final TextView appointTvCancelBtn;

  public final TextView appointTvModelHint;

  public final TextView appointTvRemainingTime;

  public final TextView appointTvSetBtn;

  /**
   * appointRlWarn, appointTvWarn and viewOfAppoint are taken as parameters but kept in no field,
   * so callers cannot reach them through this class.
   */
  public ActivityKettleAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView appointAnimation, WheelPicker appointHrPicker,
      WheelPicker appointMinPicker, RelativeLayout appointRlWarn, View appointShade,
      TextView appointStartDay, TextView appointStartTime, CustomerToolbar appointToolbar,
      TextView appointTvCancelBtn, TextView appointTvModelHint, TextView appointTvRemainingTime,
      TextView appointTvSetBtn, TextView appointTvWarn, ConstraintLayout viewOfAppoint) {
    // _localFieldCount is the number of observable slots the subclass may register;
    // ActivityKettleAppointBindingImpl passes 5, one for each ObservableField it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointAnimation = appointAnimation;
    this.appointHrPicker = appointHrPicker;
    this.appointMinPicker = appointMinPicker;
    this.appointShade = appointShade;
    this.appointStartDay = appointStartDay;
    this.appointStartTime = appointStartTime;
    this.appointToolbar = appointToolbar;
    this.appointTvCancelBtn = appointTvCancelBtn;
    this.appointTvModelHint = appointTvModelHint;
    this.appointTvRemainingTime = appointTvRemainingTime;
    this.appointTvSetBtn = appointTvSetBtn;
  }
}
