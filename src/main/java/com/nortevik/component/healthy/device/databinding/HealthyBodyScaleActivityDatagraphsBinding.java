/*
 * Declares the abstract view-binding base for the data-graphs screen. It holds two line charts, a
 * marker view, day, week, month and time-select text views, value and label layouts, a record
 * list, an empty-state layout and the nested toolbar binding. A concrete subclass finds these
 * views in the inflated layout and passes them in one long constructor call, where each view it
 * keeps is assigned once to a final field. The mViewModel field is the only mutable state, and the
 * constructor leaves it unset.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm.DataGraphsViewModel;
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleLineChart;
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleMarkView;
import com.nortevik.vesyncbase.widget.SupportFontText;

public abstract class HealthyBodyScaleActivityDatagraphsBinding extends ViewDataBinding {
    @NonNull
    public final BodyScaleLineChart bodyScaleFixedLineChart;
    @NonNull
    public final BodyScaleMarkView bodyScaleMarkView;
    @NonNull
    public final BodyScaleLineChart bodyScaleScrollLineChart;
    @NonNull
    public final AppCompatTextView btDay;
    @NonNull
    public final AppCompatTextView btMonth;
    @NonNull
    public final AppCompatTextView btTimeSelect;
    @NonNull
    public final AppCompatTextView btWeek;
    @NonNull
    public final RelativeLayout emptyLayout;
    /**
     * Typed as a plain View, so callers get only the View API on it unless they cast.
     */
    @NonNull
    public final View labelView;
    @NonNull
    public final RelativeLayout layoutNormalValue;
    @NonNull
    public final RelativeLayout layoutStlbValue;
    @NonNull
    public final SupportFontText lbChangeValue;
    @NonNull
    public final RelativeLayout llLabelView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rlBabyModeBmiTipsContainer;
    @NonNull
    public final SupportFontText stChangeValue;
    /**
     * The included toolbar is in every configuration of the layout, so it is never null.
     */
    @NonNull
    public final HealthyBodyScaleToolbarMvvmBinding toolbar;
    @NonNull
    public final TextView tvBodyIndex;
    @NonNull
    public final SupportFontText tvChangeValue;
    @NonNull
    public final TextView tvChangeValueUnit;
    @NonNull
    public final SupportFontText tvTotalRecord;
    @NonNull
    public final TextView tvTotalRecordUnit;
    @NonNull
    public final TextView tvWeightRecords;

    /**
     * Public and not final, so it starts null and holds whatever view model is assigned to it
     * later; this constructor never sets it.
     */
    public DataGraphsViewModel mViewModel;

    /**
     * Many parameters share a type, such as the RelativeLayouts, TextViews and SupportFontTexts.
     * The compiler cannot catch two of them passed in swapped positions, so callers must follow
     * the declared order exactly.
     */
    public HealthyBodyScaleActivityDatagraphsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BodyScaleLineChart bodyScaleFixedLineChart,
            BodyScaleMarkView bodyScaleMarkView, BodyScaleLineChart bodyScaleScrollLineChart,
            AppCompatTextView btDay, AppCompatTextView btMonth, AppCompatTextView btTimeSelect,
            AppCompatTextView btWeek, RelativeLayout constraintLayout6,
            RelativeLayout constraintLayout71, RelativeLayout emptyLayout,
            AppCompatImageView face1, ImageView face2, AppCompatImageView faceStland,
            View labelView, RelativeLayout layoutNormalValue,
            RelativeLayout layoutStlbValue, SupportFontText lbChangeValue,
            TextView ldText, RelativeLayout llLabelView, LinearLayout llLabelViewStlb,
            RecyclerView recyclerView, ConstraintLayout rlBabyModeBmiTipsContainer,
            RelativeLayout rlSemiCircular, SupportFontText stChangeValue,
            TextView stText, HealthyBodyScaleToolbarMvvmBinding toolbar,
            AppCompatTextView tvBabyModeIntroduceTitle, TextView tvBodyIndex,
            SupportFontText tvChangeValue, TextView tvChangeValueUnit,
            SupportFontText tvTotalRecord, TextView tvTotalRecordUnit,
            TextView tvWeightRecords) {
        // The superclass is set up with the binding component, root view and local field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyScaleFixedLineChart = bodyScaleFixedLineChart;
        this.bodyScaleMarkView = bodyScaleMarkView;
        this.bodyScaleScrollLineChart = bodyScaleScrollLineChart;
        this.btDay = btDay;
        this.btMonth = btMonth;
        this.btTimeSelect = btTimeSelect;
        this.btWeek = btWeek;
        this.emptyLayout = emptyLayout;
        this.labelView = labelView;
        this.layoutNormalValue = layoutNormalValue;
        this.layoutStlbValue = layoutStlbValue;
        this.lbChangeValue = lbChangeValue;
        this.llLabelView = llLabelView;
        this.recyclerView = recyclerView;
        this.rlBabyModeBmiTipsContainer = rlBabyModeBmiTipsContainer;
        this.stChangeValue = stChangeValue;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding. It reads the field, so it has
        // to come after the assignment above.
        setContainedBinding(this.toolbar);
        this.tvBodyIndex = tvBodyIndex;
        this.tvChangeValue = tvChangeValue;
        this.tvChangeValueUnit = tvChangeValueUnit;
        this.tvTotalRecord = tvTotalRecord;
        this.tvTotalRecordUnit = tvTotalRecordUnit;
        this.tvWeightRecords = tvWeightRecords;
    }

}
