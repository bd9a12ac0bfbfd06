/*
 * Abstract binding for the air-fryer normal cooking settings layout. The constructor receives the
 * layout's views and stores four of them as final fields. It links the included picker binding as
 * contained, so the picker's rebind requests go through this binding.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class AirfryActivityCookingNormalSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelayStart;

  @NonNull
  public final KitchenDialogTempTimePickerBinding llPicker;

  @NonNull
  public final RadioGroup rgTaste;

  @NonNull
  public final RelativeLayout rlTaste;

  public AirfryActivityCookingNormalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlPreheadSet, LinearLayout llCookSet,
      AppCompatButton btnDelayStart, AppCompatButton btnStartCook,
      KitchenDialogTempTimePickerBinding llPicker, RadioButton rbTaste1, RadioButton rbTaste2,
      RadioGroup rgTaste, RelativeLayout rlTaste, SwitchButton sbPreheat, CustomerToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelayStart = btnDelayStart;
    this.llPicker = llPicker;
    // Must follow the assignment above, because the field is still null until that line runs.
    setContainedBinding(this.llPicker);
    this.rgTaste = rgTaste;
    this.rlTaste = rlTaste;
  }
}
