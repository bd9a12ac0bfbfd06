package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.CustomerToolbar;

/**
 * Base binding for the oven preset list; the screen finds its views by id, so none is kept.
 */
public abstract class OvenActivityPresetListBinding extends ViewDataBinding {
    public OvenActivityPresetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvModeList, CustomerToolbar toolbar, AppCompatButton tvResetPresetSettings) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
