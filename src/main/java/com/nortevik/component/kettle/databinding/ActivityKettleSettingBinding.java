/*
 * Base binding type for the kettle settings layout, handing the binding component, root view and
 * observable field count to ViewDataBinding.
 */
package com.nortevik.component.kettle.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKettleSettingBinding extends ViewDataBinding {

    public ActivityKettleSettingBinding(Object bindingComponent, View root,
          int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
    }

}
