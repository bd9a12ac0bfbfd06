/*
 * Base binding type for the phone-entry screen: holds references to the bound views and the
 * current LoginVerityPhoneViewModel, and leaves the update logic to subclasses.
 */
package com.nortevik.component.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityVerityPhoneBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnGetCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout enterPhone;
    @NonNull
    public final com.nortevik.component.account.view.PhoneEditView phoneEditView;
    @NonNull
    public final android.widget.TextView tvEnterPhoneTip;
    @NonNull
    public final android.widget.TextView tvEnterPhoneTitle;
    // variables
    public com.nortevik.component.account.ui.verity.LoginVerityPhoneViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's listener slots for the observable fields a subclass
     * registers. Five of the passed views are kept in fields.
     */
    public LoginActivityVerityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnGetCode
        , androidx.constraintlayout.widget.ConstraintLayout enterPhone
        , com.nortevik.component.account.view.PhoneEditView phoneEditView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvEnterPhoneTip
        , android.widget.TextView tvEnterPhoneTitle
        , android.widget.TextView tvPhoneErrorTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.enterPhone = enterPhone;
        this.phoneEditView = phoneEditView;
        this.tvEnterPhoneTip = tvEnterPhoneTip;
        this.tvEnterPhoneTitle = tvEnterPhoneTitle;
    }
}
