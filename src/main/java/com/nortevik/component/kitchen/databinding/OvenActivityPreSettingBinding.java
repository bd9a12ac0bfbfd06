/*
 * Declares the base for the pre-setting list binding. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and does not store the list or toolbar it
 * receives. That leaves only the public view model field, which the implementation's setter
 * assigns.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the oven program pre-setting list.
 */
public abstract class OvenActivityPreSettingBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.kitchen.viewmodel.OvenPreSettingViewModel mOvenPreSettingViewModel;

    public OvenActivityPreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvProgramPreList
        , com.nortevik.vesyncbase.widget.CustomerToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
