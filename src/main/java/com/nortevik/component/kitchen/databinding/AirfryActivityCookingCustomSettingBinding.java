/*
 * Abstract binding that holds typed references to views of the air-fryer custom cooking settings
 * layout. Each field is assigned once in the constructor. A subclass maps the inflated view tree
 * and passes the views in. llPicker is itself the binding of an included layout and is linked as a
 * contained binding, so it takes part in this binding's rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class AirfryActivityCookingCustomSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelayStart;

  @NonNull
  public final AppCompatButton btnProgramCook;

  @NonNull
  public final AppCompatButton btnStartCook;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llBottomCook;

  @NonNull
  public final LinearLayout llBottomPrograms;

  @NonNull
  public final LinearLayout llCookSet;

  @NonNull
  public final KitchenDialogTempTimePickerBinding llPicker;

  @NonNull
  public final LinearLayout llProgramsTip;

  @NonNull
  public final RadioButton rbTaste1;

  @NonNull
  public final RadioButton rbTaste2;

  @NonNull
  public final RadioGroup rgTaste;

  @NonNull
  public final RelativeLayout rlPreheadSet;

  @NonNull
  public final RelativeLayout rlTaste;

  /**
   * _localFieldCount is how many observable local fields the base class tracks. The implementation
   * passes 1, for llPicker. Arguments arrive in the order the subclass unpacks them from its
   * bindings array.
   */
  public AirfryActivityCookingCustomSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDelayStart, AppCompatButton btnProgramCook,
      AppCompatButton btnStartCook, LinearLayout linearLayout3, LinearLayout llBottomCook,
      LinearLayout llBottomPrograms, LinearLayout llCookSet,
      KitchenDialogTempTimePickerBinding llPicker, LinearLayout llProgramsTip,
      RadioButton rbTaste1, RadioButton rbTaste2, RadioGroup rgTaste, RelativeLayout rlPreheadSet,
      RelativeLayout rlPrrhead, RelativeLayout rlTaste, RecyclerView rvPresetMenu,
      SwitchButton sbPreheat, CustomerToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelayStart = btnDelayStart;
    this.btnProgramCook = btnProgramCook;
    this.btnStartCook = btnStartCook;
    this.linearLayout3 = linearLayout3;
    this.llBottomCook = llBottomCook;
    this.llBottomPrograms = llBottomPrograms;
    this.llCookSet = llCookSet;
    this.llPicker = llPicker;
    // Marks this binding as the picker's container, so rebind requests raised by the included
    // picker are forwarded here. It must come after the assignment, because the field is still
    // null before it.
    setContainedBinding(this.llPicker);
    this.llProgramsTip = llProgramsTip;
    this.rbTaste1 = rbTaste1;
    this.rbTaste2 = rbTaste2;
    this.rgTaste = rgTaste;
    this.rlPreheadSet = rlPreheadSet;
    this.rlTaste = rlTaste;
  }
}
