package com.melranix.widget.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melranix.widget.SupportFontText;
import com.melranix.widget.SwitchIconView;
import com.melranix.widget.scheduleview.ScheduleViewPager;

/**
 * Base binding for the schedule view: title, mode switch and the pager between two arrows.
 */
public abstract class WidgetScheduleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlArrowLeft;

    @NonNull
    public final RelativeLayout rlArrowRight;

    @NonNull
    public final SwitchIconView switchSchedule;

    @NonNull
    public final SupportFontText tvTitle;

    @NonNull
    public final ScheduleViewPager widgetViewpagerScheduleView;

    public WidgetScheduleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlArrowLeft,
            RelativeLayout rlArrowRight,
            SwitchIconView switchSchedule,
            SupportFontText tvTitle,
            ScheduleViewPager widgetViewpagerScheduleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlArrowLeft = rlArrowLeft;
        this.rlArrowRight = rlArrowRight;
        this.switchSchedule = switchSchedule;
        this.tvTitle = tvTitle;
        this.widgetViewpagerScheduleView = widgetViewpagerScheduleView;
    }
}
