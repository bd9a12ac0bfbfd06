/*
 * Declares the typed view holder for the phone-binding screen: it keeps the get-code button, the
 * root constraint layout and the phone input as final public fields, and holds the current
 * BindPhoneViewModel in mViewModel for the concrete binding to read.
 */
package com.nortevik.component.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.account.ui.bindphone.BindPhoneViewModel;
import com.nortevik.component.account.view.PhoneEditView;

public abstract class LoginActivityBindPhoneBinding extends ViewDataBinding {

    public final AppCompatButton btnGetCode;

    public final ConstraintLayout login;

    public final PhoneEditView phoneEditView;
    public BindPhoneViewModel mViewModel;

    /**
     * Receives views the caller has already found in the inflated layout and passes
     * localFieldCount up to ViewDataBinding; of the six view arguments, only three are stored.
     */
    public LoginActivityBindPhoneBinding(Object bindingComponent, View root_, int localFieldCount
             , AppCompatButton btnGetCode, ConstraintLayout login, PhoneEditView phoneEditView, Toolbar toolbar, TextView tvLoginTitle, TextView tvQuickBind) {
        super(bindingComponent, root_, localFieldCount);
        this.btnGetCode = btnGetCode;
        this.login = login;
        this.phoneEditView = phoneEditView;
    }
}
