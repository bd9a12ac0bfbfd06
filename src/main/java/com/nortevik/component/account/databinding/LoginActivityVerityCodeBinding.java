/*
 * Abstract data-binding base for the verification-code screen. It keeps five text views as final
 * fields: the get-code link, the countdown and its tip, the phone number and the title. A
 * generated subclass binds the LoginVerityCodeViewModel into them, and the constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding before storing the
 * views.
 */
package com.nortevik.component.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.ui.verity.LoginVerityCodeViewModel;
import com.nortevik.vesyncwidget.verifycode.VerificationCodeView;

public abstract class LoginActivityVerityCodeBinding extends ViewDataBinding {

  public final TextView tvGetVerityCode;
  public final TextView tvGetVerityCodeCountdown;
  public final TextView tvGetVerityCodeCountdownTip;
  public final TextView tvPhone;
  public final TextView tvVerityCodeTitle;

  /**
   * Set through the generated subclass; read when bindings are evaluated.
   */
  public LoginVerityCodeViewModel mViewModel;

  public LoginActivityVerityCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView tvGetVerityCode,
      TextView tvGetVerityCodeCountdown, TextView tvGetVerityCodeCountdownTip, TextView tvPhone,
      TextView tvVerityCodeSubtitle, TextView tvVerityCodeTitle,
      VerificationCodeView verityCodeView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.tvGetVerityCode = tvGetVerityCode;
    this.tvGetVerityCodeCountdown = tvGetVerityCodeCountdown;
    this.tvGetVerityCodeCountdownTip = tvGetVerityCodeCountdownTip;
    this.tvPhone = tvPhone;
    this.tvVerityCodeTitle = tvVerityCodeTitle;
  }
}
