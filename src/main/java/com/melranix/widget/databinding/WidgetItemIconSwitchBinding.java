package com.melranix.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the icon switch bar: the sliding highlight (tvMove in llMove) and the row the
 * icons are added to (llParent).
 */
public abstract class WidgetItemIconSwitchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMove;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvMove;

    public WidgetItemIconSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llMove,
            LinearLayout llParent,
            TextView tvMove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMove = llMove;
        this.llParent = llParent;
        this.tvMove = tvMove;
    }
}
