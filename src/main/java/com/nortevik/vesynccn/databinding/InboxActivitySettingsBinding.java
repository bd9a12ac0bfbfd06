/*
 * Declares the view handles and the model slot for the inbox settings screen. The subclass casts
 * the entries found by mapBindings and passes them through this constructor in a fixed order.
 * Seven of the views are kept as fields: the rows and underlines whose visibility the subclass
 * sets from the model, and the two time labels it fills.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.message.inbox.InboxSettingViewModel;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class InboxActivitySettingsBinding extends ViewDataBinding {
  public InboxActivitySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llDeviceStore, LinearLayout llDisabled,
      LinearLayout llEnabled, LinearLayout llDoNotDisturb, LinearLayout llNoInviteAccount,
      LinearLayoutCompat llStartEndTime, SwitchButton sbDoNotDisturb, SwitchButton sbPushMessage,
      Toolbar smsItemMessageSetting, TextView tvDisabled, TextView tvDisturbEndTime,
      TextView tvDisturbStartTime, View vDisturbUnderline, View vNotificationUnderline) {
    // The local field count goes straight to the base class, which sizes its listener table by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeviceStore = llDeviceStore;
    this.llDoNotDisturb = llDoNotDisturb;
    this.llStartEndTime = llStartEndTime;
    this.tvDisturbEndTime = tvDisturbEndTime;
    this.tvDisturbStartTime = tvDisturbStartTime;
    this.vDisturbUnderline = vDisturbUnderline;
    this.vNotificationUnderline = vNotificationUnderline;
  }

  public final LinearLayoutCompat llDeviceStore;

  public final LinearLayout llDoNotDisturb;

  public final LinearLayoutCompat llStartEndTime;

  public final TextView tvDisturbEndTime;

  public final TextView tvDisturbStartTime;

  public final View vDisturbUnderline;

  public final View vNotificationUnderline;

  /**
   * Holds the last model given to the subclass's setViewModel. It may be null; the bound views
   * then fall back to GONE and null text.
   */
  public InboxSettingViewModel mViewModel;
}
