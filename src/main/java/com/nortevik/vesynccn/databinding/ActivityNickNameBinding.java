/*
 * Base binding for the nickname screen. It holds the name input and its clear icon for callers,
 * and a view model variable that the implementation fills in and binds.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNickNameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etNickName;
    @NonNull
    public final android.widget.ImageView ivEditClear;
    @Bindable
    public com.nortevik.vesynccn.mine.settings.NickNameViewModel mViewModel;

    /**
     * The toolbar and save button passed in are accepted but not kept as fields.
     */
    public ActivityNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etNickName
        , android.widget.ImageView ivEditClear
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickName = etNickName;
        this.ivEditClear = ivEditClear;
    }

}
