/*
 * Declares the binding type for a RelativeLayout-rooted layout containing a TextView. Both views
 * are kept as final fields assigned straight from the constructor arguments, so the subclass must
 * pass them in the declared order.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KitchenItemStatusStandbyBinding extends ViewDataBinding {
    public final TextView tvStandbyText;
    public final RelativeLayout viewStatusStandby;

    public KitchenItemStatusStandbyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvStandbyText, RelativeLayout viewStatusStandby) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStandbyText = tvStandbyText;
        this.viewStatusStandby = viewStatusStandby;
    }

}
