/*
 * Declares the typed view holder for the password-login screen, exposing the show-password check
 * box, the clear icon, the root layout, the phone input, the password field and the submit button
 * as final public fields, and holding a LoginByPwdViewModel in mViewModel.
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

import com.nortevik.component.account.ui.login.LoginByPwdViewModel;
import com.nortevik.component.account.view.PhoneEditView;
import com.nortevik.component.account.view.ThirdPartLoginView;

public abstract class LoginActivityByPwdBinding extends ViewDataBinding {

    public final AppCompatCheckBox cbShowPwd;

    public final ImageView ivPasswordClear;

    public final ConstraintLayout login;

    public final PhoneEditView phoneEditView;

    public final AppCompatEditText signInInputPassword;

    public final AppCompatButton signInSubmit;
    /**
     * Public and not final, so it stays null until some code assigns it.
     */
    public LoginByPwdViewModel mViewModel;

    /**
     * Gets ten views the caller has located, plus the count of observable local fields passed to
     * ViewDataBinding; the six views kept as fields are assigned after the superclass constructor
     * returns.
     */
    public LoginActivityByPwdBinding(Object bindingComponent, View root_, int localFieldCount
             , AppCompatCheckBox cbShowPwd, ImageView ivPasswordClear, ConstraintLayout login, PhoneEditView phoneEditView, TextView tvForgottenPwd, AppCompatEditText signInInputPassword, AppCompatButton signInSubmit, ThirdPartLoginView thirdPartLoginView, Toolbar toolbar, TextView tvLoginTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.cbShowPwd = cbShowPwd;
        this.ivPasswordClear = ivPasswordClear;
        this.login = login;
        this.phoneEditView = phoneEditView;
        this.signInInputPassword = signInInputPassword;
        this.signInSubmit = signInSubmit;
    }
}
