/*
 * Declares the abstract view-binding base for the baby-mode weighing screen. It holds final
 * references to the screen's image, title, tips text and container, weight value and unit views,
 * plus the nested toolbar binding. A concrete subclass finds these views in the inflated layout
 * and passes them to the constructor, which stores each one once, so the fields do not change
 * after construction.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncbase.widget.SupportFontText;

public abstract class HealthyBodyScaleActivityBabyModeWeighingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBabyModeImg;
    /**
     * The included toolbar is in every configuration of the layout, so it is never null.
     */
    @NonNull
    public final HealthyBodyScaleToolbarMvvmBinding toolbar;
    @NonNull
    public final AppCompatTextView tvBabyModeIntroduceTitle;
    @NonNull
    public final AppCompatTextView tvMoreTips;
    @NonNull
    public final ConstraintLayout tvMoreTipsContainer;
    @NonNull
    public final SupportFontText tvWeight;
    @NonNull
    public final TextView tvWeightUnit;

    public HealthyBodyScaleActivityBabyModeWeighingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivBabyModeImg, LinearLayout llBabyModeWeighChange,
            HealthyBodyScaleToolbarMvvmBinding toolbar, AppCompatTextView tvBabyModeIntroduceTitle,
            AppCompatTextView tvMoreTips, ConstraintLayout tvMoreTipsContainer,
            SupportFontText tvWeight, TextView tvWeightUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBabyModeImg = ivBabyModeImg;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding. It reads the field, so it has
        // to come after the assignment above.
        setContainedBinding(this.toolbar);
        this.tvBabyModeIntroduceTitle = tvBabyModeIntroduceTitle;
        this.tvMoreTips = tvMoreTips;
        this.tvMoreTipsContainer = tvMoreTipsContainer;
        this.tvWeight = tvWeight;
        this.tvWeightUnit = tvWeightUnit;
    }

}
