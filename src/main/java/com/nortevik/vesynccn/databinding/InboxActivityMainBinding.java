package com.nortevik.vesynccn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesynccn.message.inbox.InboxViewModel;

/**
 * Base type for the inbox screen binding: a toolbar, the tab strip, its pager and the image at the
 * end of the tab row. The views are only looked up; nothing is bound to them.
 */
public abstract class InboxActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPro;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CustomerToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    public InboxViewModel mViewModel;

    /**
     * The parameter order is fixed, and InboxActivityMainBindingImpl passes the views in exactly
     * this order.
     */
    public InboxActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgPro, SlidingTabLayout tabLayout, CustomerToolbar toolbar,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPro = imgPro;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable InboxViewModel viewModel);

    @Nullable
    public InboxViewModel getViewModel() {
        return mViewModel;
    }
}
