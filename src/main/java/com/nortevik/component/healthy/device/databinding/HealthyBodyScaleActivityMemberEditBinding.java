/*
 * Typed holder for the member-edit screen's views and the MemberEditVM bound to them, built on the
 * data binding base class. A concrete subclass finds the views in the inflated layout and passes
 * them to the constructor, which stores them in final fields so callers can reach each widget
 * without a lookup. The included toolbar is held as its own nested binding rather than as a plain
 * view. mViewModel is the state the subclass reads when it refreshes the views.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditVM;
import com.rishabhharit.roundedimageview.RoundedImageView;

public abstract class HealthyBodyScaleActivityMemberEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final HealthyBodyScaleToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatImageView tvFemale;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvLowAgeTip;

  @NonNull
  public final AppCompatImageView tvMale;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Written by the subclass's setViewModel and read during its binding pass; it stays null until a
   * view model is set.
   */
  public MemberEditVM mViewModel;

  /**
   * The super call must come first. Its local field count sizes the base class's table of observed
   * values, which the subclass fills by slot number.
   */
  public HealthyBodyScaleActivityMemberEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFemale, ConstraintLayout clMale,
      AppCompatEditText etName, AppCompatImageView ivArrow, AppCompatImageView ivArrowBirthday,
      AppCompatImageView ivArrowHeight, RoundedImageView ivAvatar, RelativeLayout rlBirthday,
      RelativeLayout rlGender, RelativeLayout rlHeight, RelativeLayout rlName,
      RelativeLayout rlPhoto, RelativeLayout rlWeight,
      HealthyBodyScaleToolbarMvvmBinding toolbar, TextView tvAvatar, AppCompatTextView tvBirthday,
      AppCompatImageView tvFemale, AppCompatTextView tvHeight, AppCompatTextView tvLowAgeTip,
      AppCompatImageView tvMale, AppCompatTextView tvName, TextView tvSave, AppCompatTextView tvTips,
      AppCompatTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFemale = clFemale;
    this.clMale = clMale;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.rlBirthday = rlBirthday;
    this.rlHeight = rlHeight;
    this.rlPhoto = rlPhoto;
    this.rlWeight = rlWeight;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so rebind requests raised by the
    // toolbar are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.tvAvatar = tvAvatar;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvHeight = tvHeight;
    this.tvLowAgeTip = tvLowAgeTip;
    this.tvMale = tvMale;
    this.tvSave = tvSave;
    this.tvWeight = tvWeight;
  }
}
