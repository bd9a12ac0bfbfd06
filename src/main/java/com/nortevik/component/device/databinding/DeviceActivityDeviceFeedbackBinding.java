/*
 * Base binding type for the device feedback layout. Its constructor receives many views, but it
 * stores only the three edit texts (email, question content and route model demo) as fields; the
 * other views are accepted and not kept. mViewModel holds the DeviceFeedbackViewModel for the
 * implementing class to read.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.device.feedback.DeviceFeedbackViewModel;

public abstract class DeviceActivityDeviceFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final EditText etFeedbackMyEmail;

  @NonNull
  public final AppCompatEditText etFeedbackQuesttionContent;

  @NonNull
  public final EditText etFeedbackRouteModelDemo;

  /**
   * Parameter order is the order the implementing class passes views in; only etFeedbackMyEmail,
   * etFeedbackQuesttionContent and etFeedbackRouteModelDemo are assigned, so views such as toolbar
   * or rvImage cannot be reached through this type.
   */
  public DeviceActivityDeviceFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox faqCheck, EditText etFeedbackMyEmail,
      AppCompatEditText etFeedbackQuesttionContent, EditText etFeedbackRouteModelDemo,
      FrameLayout flProgressContainer, FrameLayout flWeb, ImageView ivAfterSales,
      RelativeLayout nativeFeedbackLayout, ImageView rlOptionMenu, RelativeLayout rlRootLayout,
      ImageView underlinePhone, ImageView underlineSkype, RelativeLayout webErrorLayout,
      RecyclerView faqRecyclerView, RecyclerView rvImage, Toolbar toolbar,
      TextView tvAddScreenshot, TextView tvFeedback, TextView tvFeedbackRouteModel,
      TextView tvFeedbackRouteModelTip, TextView tvFirmwareVersion, TextView tvNetworkError,
      TextView webErrorText, TextView tvSendFeedbackLogTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackMyEmail = etFeedbackMyEmail;
    this.etFeedbackQuesttionContent = etFeedbackQuesttionContent;
    this.etFeedbackRouteModelDemo = etFeedbackRouteModelDemo;
  }

  /**
   * Nullable, and not set by this constructor, so it stays null until the implementing class
   * assigns a view model.
   */
  @Nullable
  public DeviceFeedbackViewModel mViewModel;

}
