/*
 * Base binding for the user-agreement screen. It takes a toolbar and two text views but keeps none
 * of them and declares no variables.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {

    public ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvServiceAgreementContent
        , android.widget.TextView tvServiceAgreementTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
