/*
 * Abstract base for the kitchen home binding. It declares the KitchenHomeViewModel reference that
 * the generated subclass's setViewModel writes. Its constructor takes view parameters that the
 * subclass fills from mapped slots in this order, and forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the kitchen device home: status area, shortcuts and the recipe tabs.
 */
public abstract class KitchenActivityAirfryHomeBinding extends ViewDataBinding {

    @Nullable
    public com.nortevik.component.kitchen.viewmodel.KitchenHomeViewModel mViewModel;

    public KitchenActivityAirfryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat llHistory
        , android.widget.LinearLayout llHomeEntries
        , androidx.appcompat.widget.LinearLayoutCompat llMyFav
        , androidx.appcompat.widget.LinearLayoutCompat llMyRecipe
        , android.widget.FrameLayout rmStatus
        , com.flyco.tablayout.SlidingTabLayout slideTabLayout
        , com.nortevik.vesyncbase.widget.CustomerToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvSearch
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
