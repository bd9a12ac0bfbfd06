/*
 * Abstract data-binding base for the select-country screen: its constructor only forwards the
 * binding component, root view and observed-field count to ViewDataBinding.
 */
package com.nortevik.component.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoginActivitySelectCountryBinding extends ViewDataBinding {

  public LoginActivitySelectCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
