/*
 * Declares the binding type for the app upgrade layout. It holds the view model and the upgrade
 * button, close icon and three text views that its subclass updates. The constructor also receives
 * the content layouts, background image and scroll view, but keeps none of them.
 */
package com.nortevik.vesyncbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncbase.upgrade.AppUpgradeViewModel;
import com.nortevik.vesyncwidget.view.MaxHeightNestedScrollView;

public abstract class ActivityAppUpgradeBinding extends ViewDataBinding {
  /**
   * Assigned by setViewModel in the subclass. When it is null, each bindings pass sets the texts
   * to null and shows the close icon.
   */
  public AppUpgradeViewModel mViewModel;

  public final AppCompatButton btnUpgrade;

  public final ImageView ivClose;

  public final TextView tvNewVersion;

  public final TextView tvUpgradeContent;

  public final TextView tvUpgradeTitle;

  public ActivityAppUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpgrade, ConstraintLayout clContentView, ImageView ivBg, ImageView ivClose,
      LinearLayout llContentView, MaxHeightNestedScrollView scrollView, TextView tvNewVersion,
      TextView tvUpgradeContent, TextView tvUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.ivClose = ivClose;
    this.tvNewVersion = tvNewVersion;
    this.tvUpgradeContent = tvUpgradeContent;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }
}
