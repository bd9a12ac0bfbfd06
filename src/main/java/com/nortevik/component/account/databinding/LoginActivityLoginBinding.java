/*
 * Holds the login screen's view model and its terms-and-policy checkbox for the binding subclass.
 * The constructor receives eight views but keeps only the checkbox; mViewModel is left for the
 * subclass's setViewModel to fill.
 */
package com.nortevik.component.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.ui.login.LoginViewModel;

abstract public class LoginActivityLoginBinding extends ViewDataBinding {
    public LoginViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatCheckBox cbTermAndPolicy;

    public LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnQuickLogin
        , androidx.appcompat.widget.AppCompatCheckBox cbTermAndPolicy
        , android.widget.LinearLayout flCheckBox
        , android.view.View layoutOtherWay
        , android.widget.LinearLayout llTermAndPolicy
        , android.widget.TextView tvLoginByPhone
        , android.widget.TextView tvLogo
        , androidx.appcompat.widget.AppCompatTextView tvTermAndPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTermAndPolicy = cbTermAndPolicy;
    }
}
