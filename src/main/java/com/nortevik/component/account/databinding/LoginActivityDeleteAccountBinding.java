/*
 * Stands as the abstract binding type for the delete-account layout. Its constructor accepts ten
 * views but keeps none of them; only the binding component, root and local field count reach the
 * ViewDataBinding base.
 */
package com.nortevik.component.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class LoginActivityDeleteAccountBinding extends ViewDataBinding {

    public LoginActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDeleteUser
        , android.widget.ImageView ivDeleteAccount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTipNo1
        , android.widget.TextView tvTipNo2
        , android.widget.TextView tvTipNo3
        , android.widget.TextView tvTips1
        , android.widget.TextView tvTips2
        , android.widget.TextView tvTips3
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
