/*
 * Declares the binding type for a layout of many views, among them buttons, image and text views,
 * a RelativeLayout, wheel pickers, guidelines and a toolbar, plus a field for an
 * OvenCookingSettingViewModel. The constructor passes the component, root and local field count to
 * ViewDataBinding, then copies some of its view arguments into final fields of the same name.
 * Subclasses must supply the views in the exact parameter order declared here.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.viewmodel.OvenCookingSettingViewModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class OvenActivityCookingSettingBinding extends ViewDataBinding {
    /**
     * This constructor does not assign it, so it starts null; because it is public and not final,
     * any code holding the binding can replace it.
     */
    public OvenCookingSettingViewModel mCookSettingViewModel;
    /**
     * Each view field holds a reference to a view in the inflated tree; it is assigned once in the
     * constructor and cannot change afterwards because it is final.
     */
    public final AppCompatButton btnDelayStart;
    public final AppCompatButton btnStartCook;
    public final ConstraintLayout clHeatType;
    public final ImageView ivDownTube;
    public final ImageView ivHotWind;
    public final ImageView ivMenuImg;
    public final ImageView ivUpTube;
    public final RelativeLayout rlOven;
    public final TextView tvDownTube;
    public final TextView tvHotWind;
    public final TextView tvMenuName;
    public final TextView tvTabDownTemp;
    public final TextView tvTabUpTemp;
    public final TextView tvTemp;
    public final TextView tvTemp2;
    public final TextView tvTip;
    public final TextView tvUpTube;

    /**
     * Parameters are positional and several share a type, such as the Guideline, TextView and
     * WheelPicker groups, so a caller that swaps two of them still compiles but puts the wrong
     * views in the fields.
     */
    public OvenActivityCookingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineTop
            , Guideline guidelineBottom
            , Guideline guidelineStart, TextView tvTitle
            , LinearLayout llHeatContainer
            , AppCompatButton btnDelayStart, AppCompatButton btnStartCook
            , ConstraintLayout clHeatType
            , ConstraintLayout clTempContainer
            , ConstraintLayout clTimeContainer
            , ConstraintLayout clMenuContainer
            , Guideline guidelineEnd
            , Guideline guidelineCenter
            , TextView tvTime
            , ImageView ivDownTube
            , ImageView ivHotWind
            , ImageView ivMenuImg
            , ImageView ivUpTube
            , View viewDivider
            , TextView tvTabTitle
            , TextView tvTabSubtitle
            , LinearLayout llTabDown, LinearLayout llTabUp
            , LinearLayout llTabTemp
            , LinearLayout llTabTime
            , TextView tvSubtitle
            , RelativeLayout rlOven
            , SwitchButton switchButton
            , CustomerToolbar toolbar
            , TextView tvDownTube
            , TextView tvDownTubeLabel
            , TextView tvHotWind
            , TextView tvHotWindLabel
            , TextView tvMenuName
            , TextView tvMenuLabel
            , TextView tvTabDownTemp
            , TextView tvTabUpTemp
            , TextView tvTemp
            , TextView tvTemp2
            , FrameLayout flTempPicker
            , FrameLayout flTimePicker
            , TextView tvTip
            , TextView tvUpTube
            , View viewPicker1
            , View viewPicker2, WheelPicker wheelPickerTemp
            , WheelPicker wheelPickerTime
            , WheelPicker wheelPickerMode) {
        // The base constructor receives the component, root and local field count before any field
        // is set, since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelayStart = btnDelayStart;
        this.btnStartCook = btnStartCook;
        this.clHeatType = clHeatType;
        this.ivDownTube = ivDownTube;
        this.ivHotWind = ivHotWind;
        this.ivMenuImg = ivMenuImg;
        this.ivUpTube = ivUpTube;
        this.rlOven = rlOven;
        this.tvDownTube = tvDownTube;
        this.tvHotWind = tvHotWind;
        this.tvMenuName = tvMenuName;
        this.tvTabDownTemp = tvTabDownTemp;
        this.tvTabUpTemp = tvTabUpTemp;
        this.tvTemp = tvTemp;
        this.tvTemp2 = tvTemp2;
        this.tvTip = tvTip;
        this.tvUpTube = tvUpTube;
    }

}
