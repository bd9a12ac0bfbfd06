/*
 * Holds final typed references to the kettle main screen's views, including five ModeButton views,
 * and the KettleMainViewModel variable that a subclass binds into them. The subclass passes in
 * every view and the count of observable slots. This class only stores them, so each view field is
 * fixed for the binding's lifetime.
 */
package com.nortevik.component.kettle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.kettle.viewmodel.KettleMainViewModel;
import com.nortevik.component.kettle.widget.ArcSeekBar;
import com.nortevik.component.kettle.widget.BubbleView;
import com.nortevik.component.kettle.widget.ModeButton;
import com.nortevik.component.kettle.widget.SinWaveView;
import com.nortevik.component.kettle.widget.TipView;
import com.nortevik.vesyncbase.widget.CustomerToolbar;

public abstract class ActivityKettleMainBinding extends ViewDataBinding {
  /**
   * Bound view model, which starts as null and is not final, so a subclass can replace it with a
   * new one.
   */
  public KettleMainViewModel mKettleMainViewModel;

  /**
   * Each view field below is final and is assigned once in the constructor from the argument of
   * the same name.
   */
  public final ConstraintLayout homeBackground;

  public final View homeBottomBg;

  public final BubbleView homeBubble;

  public final ConstraintLayout homeClLiftUp;

  public final TextView homeCurrentTemp;

  public final View homeGradientBg;

  public final ImageView homeIvArrow;

  public final ImageView homeIvKeepWarm;

  public final LinearLayout homeLlSet;

  public final ConstraintLayout homeNormalView;

  public final RelativeLayout homeRlEdit;

  public final ArcSeekBar homeSeekBar;

  public final SinWaveView homeSinWave;

  public final TextView homeTargetTemp;

  public final TipView homeTipView;

  public final CustomerToolbar homeToolbar;

  public final TextView homeTvAppoint;

  public final TextView homeTvCancel;

  public final TextView homeTvKeepWarm;

  public final TextView homeTvLiftUpTip;

  public final TextView homeTvMinTempTip;

  public final TextView homeTvStart;

  public final ModeButton modeBlackTea;

  public final ModeButton modeCoffee;

  public final ModeButton modeGreenTea;

  public final ModeButton modeMyBrew;

  public final ModeButton modeOolong;

  /**
   * homeIvLoc, homeViewLoc, homeTvLabel, homeTvLoc and homeViewLoc1 are accepted but stored in no
   * field, so those five views cannot be reached through this class. The other 27 parameters map
   * one-to-one onto fields.
   */
  public ActivityKettleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeBackground, View homeBottomBg, BubbleView homeBubble,
      ConstraintLayout homeClLiftUp, TextView homeCurrentTemp, View homeGradientBg,
      ImageView homeIvArrow, ImageView homeIvKeepWarm, ImageView homeIvLoc, LinearLayout homeLlSet,
      ConstraintLayout homeNormalView, RelativeLayout homeRlEdit, ArcSeekBar homeSeekBar,
      SinWaveView homeSinWave, TextView homeTargetTemp, TipView homeTipView,
      CustomerToolbar homeToolbar, View homeViewLoc, TextView homeTvAppoint, TextView homeTvCancel,
      TextView homeTvLabel, TextView homeTvKeepWarm, TextView homeTvLoc, TextView homeTvLiftUpTip,
      TextView homeTvMinTempTip, TextView homeTvStart, View homeViewLoc1, ModeButton modeBlackTea,
      ModeButton modeCoffee, ModeButton modeGreenTea, ModeButton modeMyBrew, ModeButton modeOolong) {
    // The superclass receives the component, the root and _localFieldCount, which is the number of
    // observable slots the subclass will register; the view assignments follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBackground = homeBackground;
    this.homeBottomBg = homeBottomBg;
    this.homeBubble = homeBubble;
    this.homeClLiftUp = homeClLiftUp;
    this.homeCurrentTemp = homeCurrentTemp;
    this.homeGradientBg = homeGradientBg;
    this.homeIvArrow = homeIvArrow;
    this.homeIvKeepWarm = homeIvKeepWarm;
    this.homeLlSet = homeLlSet;
    this.homeNormalView = homeNormalView;
    this.homeRlEdit = homeRlEdit;
    this.homeSeekBar = homeSeekBar;
    this.homeSinWave = homeSinWave;
    this.homeTargetTemp = homeTargetTemp;
    this.homeTipView = homeTipView;
    this.homeToolbar = homeToolbar;
    this.homeTvAppoint = homeTvAppoint;
    this.homeTvCancel = homeTvCancel;
    this.homeTvKeepWarm = homeTvKeepWarm;
    this.homeTvLiftUpTip = homeTvLiftUpTip;
    this.homeTvMinTempTip = homeTvMinTempTip;
    this.homeTvStart = homeTvStart;
    // The five mode buttons share the ModeButton type and differ only in the layout view each is
    // given.
    this.modeBlackTea = modeBlackTea;
    this.modeCoffee = modeCoffee;
    this.modeGreenTea = modeGreenTea;
    this.modeMyBrew = modeMyBrew;
    this.modeOolong = modeOolong;
  }
}
