/*
 * Abstract binding for the oven program edit screen, holding the views of that layout that code
 * uses directly. The constructor accepts every view in the layout but keeps only some as public
 * fields: the heat type panel, the upper tube, lower tube and hot wind icons and labels, the menu
 * image and name, the next button, and the temperature texts. The guidelines, other containers,
 * toolbar and wheel pickers are passed in but not kept. mProgramViewModel holds the view model for
 * the layout's bindings.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kitchen.viewmodel.OvenProgramCookViewModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker;

/**
 * 烤箱编辑编程食谱界面
 */
public abstract class KitchenFragmentProgramEditBinding extends ViewDataBinding {

    /**
     * Stays null until it is assigned; nothing in this class sets it.
     */
    public OvenProgramCookViewModel mProgramViewModel;

    public final ConstraintLayout clHeatType;
    public final ImageView ivDownTube;
    public final ImageView ivHotWind;
    public final ImageView ivMenuImg;
    public final ImageView ivUpTube;
    public final TextView tvDownTube;
    public final TextView tvHotWind;
    public final TextView tvMenuName;
    public final AppCompatButton tvNext;
    public final TextView tvTabDownTemp;
    public final TextView tvTabUpTemp;
    public final TextView tvTemp;
    public final TextView tvTemp2;
    public final TextView tvUpTube;

    /**
     * A subclass must pass the views in exactly this parameter order. _root is the inflated
     * layout, and _localFieldCount is the number of observed fields handed on to ViewDataBinding.
     */
    public KitchenFragmentProgramEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, TextView textView1, ConstraintLayout clHeatType,
            ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
            Guideline guideline4, Guideline guideline5,
            ImageView ivDownTube, ImageView ivHotWind, ImageView ivMenuImg, ImageView ivUpTube,
            View view1, TextView textView2, TextView textView3, LinearLayout linearLayout1,
            LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView4,
            CustomerToolbar toolbar, TextView tvDownTube, TextView textView5, TextView tvHotWind,
            TextView textView6, TextView tvMenuName, TextView textView7,
            AppCompatButton tvNext, TextView tvTabDownTemp, TextView tvTabUpTemp,
            TextView tvTemp, TextView tvTemp2, FrameLayout frameLayout1, FrameLayout frameLayout2,
            TextView tvUpTube, View view2, View view3, WheelPicker wheelPicker1,
            WheelPicker wheelPicker2, WheelPicker wheelPicker3) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each kept view is stored here once and cannot be reassigned later, because the fields
        // are final.
        this.clHeatType = clHeatType;
        this.ivDownTube = ivDownTube;
        this.ivHotWind = ivHotWind;
        this.ivMenuImg = ivMenuImg;
        this.ivUpTube = ivUpTube;
        this.tvDownTube = tvDownTube;
        this.tvHotWind = tvHotWind;
        this.tvMenuName = tvMenuName;
        this.tvNext = tvNext;
        this.tvTabDownTemp = tvTabDownTemp;
        this.tvTabUpTemp = tvTabUpTemp;
        this.tvTemp = tvTemp;
        this.tvTemp2 = tvTemp2;
        this.tvUpTube = tvUpTube;
    }
}
