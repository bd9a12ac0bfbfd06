/*
 * Declares the binding for a main screen, holding a bindable MainViewModel. It keeps as fields a
 * Group, an AnimTabLayout and five TextViews named for delete, move, rename, select-all and
 * counts, and subclasses find the views and do the binding.
 */
package com.nortevik.vesynccn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nortevik.vesyncbase.widget.tablayout.AnimTabLayout;
import com.nortevik.vesynccn.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @Bindable
    public MainViewModel mViewModel;

    @NonNull
    public final Group groupSelect;

    @NonNull
    public final AnimTabLayout mainTabLayout;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final TextView tvRename;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvSelectCounts;

    /**
     * Takes eleven views but stores only seven; editNormal, headLayout, tvTitle and viewPager are
     * accepted and not kept as fields, so they are reachable only through the view hierarchy.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout editNormal, ConstraintLayout headLayout, Group groupSelect,
            AnimTabLayout mainTabLayout, TextView tvDelete, TextView tvMove, TextView tvRename,
            TextView tvSelectAll, TextView tvSelectCounts, TextView tvTitle,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupSelect = groupSelect;
        this.mainTabLayout = mainTabLayout;
        this.tvDelete = tvDelete;
        this.tvMove = tvMove;
        this.tvRename = tvRename;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectCounts = tvSelectCounts;
    }
}
