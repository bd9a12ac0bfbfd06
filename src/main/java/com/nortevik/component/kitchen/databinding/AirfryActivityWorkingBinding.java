/*
 * Declares the binding type for the cooking-in-progress screen. Its constructor receives fifteen
 * views, among them two Lottie animations, a timeline RecyclerView and two buttons, but keeps only
 * rlHomeParent as a field, so callers can reach no other view through this type.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.vesyncbase.widget.CustomerToolbar;

public abstract class AirfryActivityWorkingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlHomeParent;

  public AirfryActivityWorkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPauseContinue, AppCompatButton btnStartCook,
      FrameLayout fm, LottieAnimationView lottieCookStatus, LottieAnimationView lottiePreheatStatus,
      LinearLayout rlHomeParent, RecyclerView rvTimeline, CustomerToolbar toolbar,
      LinearLayout topView, TextView tvCookTemp, TextView tvCookTime, TextView tvCookTitle,
      TextView tvReadyAt, TextView tvReadyAtAmpm, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // rlHomeParent is the one view argument stored; the rest end at this constructor.
    this.rlHomeParent = rlHomeParent;
  }
}
