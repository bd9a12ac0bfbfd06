/*
 * Declares the abstract binding type for the county-selection layout; its constructor passes only
 * the component, root and observable-field count on to ViewDataBinding.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceFragmentSelectCountyBinding extends ViewDataBinding {
    public DeviceFragmentSelectCountyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar,
            TextView tvSelectOther) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
