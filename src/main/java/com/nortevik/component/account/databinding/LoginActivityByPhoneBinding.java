/*
 * Declares the typed view holder for the phone-login screen: the get-code button, the root
 * constraint layout and the phone input are final public fields, and the current
 * LoginByPhoneViewModel sits in mViewModel for the concrete binding to read.
 */
package com.nortevik.component.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.ui.login.LoginByPhoneViewModel;
import com.nortevik.component.account.view.PhoneEditView;
import com.nortevik.component.account.view.ThirdPartLoginView;

public abstract class LoginActivityByPhoneBinding extends ViewDataBinding {

    public final AppCompatButton btnGetCode;

    public final ConstraintLayout login;

    public final PhoneEditView phoneEditView;
    public LoginByPhoneViewModel mViewModel;

    /**
     * Receives views already located in the inflated layout, including the third-party login view,
     * the toolbar and three text views, and passes localFieldCount to ViewDataBinding; only three
     * of the views are stored as fields.
     */
    public LoginActivityByPhoneBinding(Object bindingComponent, View root_, int localFieldCount
             , AppCompatButton btnGetCode, ConstraintLayout login, PhoneEditView phoneEditView, ThirdPartLoginView thirdPartLoginView, Toolbar toolbar, TextView tvLoginByPhoneTip, TextView tvLoginByPwd, TextView tvLoginTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.btnGetCode = btnGetCode;
        this.login = login;
        this.phoneEditView = phoneEditView;
    }
}
