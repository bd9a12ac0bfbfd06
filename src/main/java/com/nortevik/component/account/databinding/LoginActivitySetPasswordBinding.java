/*
 * Abstract data-binding base for the set-password screen. It exposes the checkbox, password input,
 * clear icon, root layout, submit button and three text views as final fields, plus the view model
 * that the generated subclass reads. The subclass builds it from the views that mapBindings finds.
 * It fills mViewModel through setViewModel before executeBindings copies the model's observables
 * onto these views.
 */
package com.nortevik.component.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.ui.password.SetPasswordViewModel;

public abstract class LoginActivitySetPasswordBinding extends ViewDataBinding {

  /**
   * Read on each bind pass and by the two-way listeners; while it is null, every bound value falls
   * back to its default.
   */
  public SetPasswordViewModel mViewModel;
  public final AppCompatCheckBox cbShowPwd;
  public final AppCompatEditText inputPassword;
  public final ImageView ivPasswordClear;
  public final ConstraintLayout login;
  public final AppCompatButton signInSubmit;
  public final TextView tvLoginByPhoneTip;
  public final TextView tvLoginTitle;
  public final TextView tvRight;

  public LoginActivitySetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbShowPwd, AppCompatEditText inputPassword,
      ImageView ivPasswordClear, ConstraintLayout login, AppCompatButton signInSubmit,
      Toolbar toolbar, TextView tvLoginByPhoneTip, TextView tvLoginTitle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowPwd = cbShowPwd;
    this.inputPassword = inputPassword;
    this.ivPasswordClear = ivPasswordClear;
    this.login = login;
    this.signInSubmit = signInSubmit;
    this.tvLoginByPhoneTip = tvLoginByPhoneTip;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRight = tvRight;
  }

}
