/*
 * Holds typed references to the program edit screen's views, plus a slot for the
 * ProgramsViewModel. The views are a taste radio group with two buttons, hour, minute and
 * temperature wheel pickers, a next button and the toolbar. Each view reaches the class only
 * through the constructor and cannot change afterwards. The model field stays null until a
 * subclass sets it.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.ui.airfry.ProgramsViewModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker;

public abstract class AirfryFragmentProgramEditBinding extends ViewDataBinding {
  public final RadioButton rbTaste1;

  public final RadioButton rbTaste2;

  public final RadioGroup rgTaste;

  public final RelativeLayout rlTaste;

  public final CustomerToolbar toolbar;

  public final TextView tvHour;

  public final AppCompatButton tvNext;

  public final WheelPicker<Integer> wvHour;

  public final WheelPicker<Integer> wvMin;

  public final WheelPicker<Integer> wvTemperature;

  /**
   * This is the same ProgramsViewModel type the program cooking binding uses, so one model
   * instance can back both screens.
   */
  public ProgramsViewModel mProgramViewModel;

  public AirfryFragmentProgramEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Guideline guideline1, Guideline guideline2,
      TextView imageView12, ConstraintLayout layout, Guideline margin, Guideline margin2,
      TextView textView18, TextView textView19, LinearLayout tmpContentLayout4,
      LinearLayout tmpContentLayout5, TextView tvSetting, RadioButton rbTaste1,
      RadioButton rbTaste2, RadioGroup rgTaste, RelativeLayout rlTaste, CustomerToolbar toolbar,
      TextView tvHour, TextView tvMin, AppCompatButton tvNext, FrameLayout wheelPickerLayout,
      FrameLayout wheelPickerLayout2, View wheelTopDrawable, View wheelTopDrawable2,
      WheelPicker wvHour, WheelPicker wvMin, WheelPicker wvTemperature) {
    // _localFieldCount sets how many observable slots the base class reserves for a subclass to
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once here, so a subclass constructor must supply every view
    // before the binding is used.
    this.rbTaste1 = rbTaste1;
    this.rbTaste2 = rbTaste2;
    this.rgTaste = rgTaste;
    this.rlTaste = rlTaste;
    this.toolbar = toolbar;
    this.tvHour = tvHour;
    this.tvNext = tvNext;
    this.wvHour = wvHour;
    this.wvMin = wvMin;
    this.wvTemperature = wvTemperature;
  }
}
