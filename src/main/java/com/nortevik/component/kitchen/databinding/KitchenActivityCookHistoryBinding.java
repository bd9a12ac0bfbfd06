/*
 * Abstract binding for the cook history screen layout, extended by
 * KitchenActivityCookHistoryBindingImpl, which maps the views and stores the view model. The
 * constructor takes the two include containers, the list, the refresh layout and the toolbar in
 * the order the subclass reads them from its bindings array.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the cook history: refreshable list plus the no-network and empty views.
 */
public abstract class KitchenActivityCookHistoryBinding extends ViewDataBinding {

    /**
     * Assigned only through setViewModel in the subclass, which also marks dirty bit 0x1; it is
     * null until that call.
     */
    @Nullable
    public com.nortevik.component.kitchen.viewmodel.CookHistoryViewModel mViewModel;

    public KitchenActivityCookHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout includeEmpty
        , android.widget.LinearLayout includeNoWifi
        , androidx.recyclerview.widget.RecyclerView rv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smRefresh
        , com.nortevik.vesyncbase.widget.CustomerToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
