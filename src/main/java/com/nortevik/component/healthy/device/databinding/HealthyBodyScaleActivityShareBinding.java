/*
 * Holds typed references to the views of a body-scale share layout: an avatar block, user name and
 * date labels, a scrolling list, a QR-code area and a toolbar with a share label. A concrete
 * subclass finds each view and passes it to the constructor. The constructor hands the binding
 * bookkeeping to ViewDataBinding, then stores the references in final fields that callers read
 * directly.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.SupportFontText;
import com.rishabhharit.roundedimageview.RoundedImageView;

public abstract class HealthyBodyScaleActivityShareBinding extends ViewDataBinding {
  public final ConstraintLayout clAvatar;

  public final ConstraintLayout clQrCode;

  public final RoundedImageView ivUserAvatar;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rlToolbar;

  public final ConstraintLayout rlTop;

  public final AppCompatImageView toolbarLeftIcon;

  public final AppCompatTextView tvDate;

  public final SupportFontText tvShare;

  public final SupportFontText tvUserAvatar;

  public final SupportFontText tvUserName;

  /**
   * Arguments arrive in the order the subclass lists them. _localFieldCount sizes the table of
   * observable slots that ViewDataBinding tracks, and the subclass passes 0 because nothing in
   * this layout is observed.
   */
  public HealthyBodyScaleActivityShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAvatar, ConstraintLayout clQrCode, View divider,
      AppCompatImageView ivLog, RoundedImageView ivUserAvatar, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, ConstraintLayout rlToolbar, ConstraintLayout rlTop,
      AppCompatImageView toolbarLeftIcon, AppCompatTextView tvDate, SupportFontText tvShare,
      AppCompatTextView tvToolbarTitle, SupportFontText tvUserAvatar, SupportFontText tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.clQrCode = clQrCode;
    this.ivUserAvatar = ivUserAvatar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.rlTop = rlTop;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.tvDate = tvDate;
    this.tvShare = tvShare;
    this.tvUserAvatar = tvUserAvatar;
    this.tvUserName = tvUserName;
  }
}
