/*
 * Holds the day text view of a header row in the unconfirmed weighing list.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Day header of the unconfirmed weighing list.
 */
public abstract class HealthyBodyScaleFragmentUnconfirmedListItemGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDay;

    /**
     * The super call passes the root and the observed field count to the data binding base.
     */
    public HealthyBodyScaleFragmentUnconfirmedListItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
    }
}
