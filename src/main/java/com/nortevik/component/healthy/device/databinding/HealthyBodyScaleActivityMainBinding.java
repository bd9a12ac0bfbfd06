/*
 * Declares the base binding for the body scale main screen: it holds final references to that
 * layout's views and the included title bar binding, plus title and status variables. The
 * constructor accepts every view in a fixed parameter order, stores the referenced ones and
 * registers the title bar as a child binding. Setting title or status is left to the abstract
 * setters; the getters only return the values currently in mTitle and mStatus.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.healthy.device.bodyscale.view.MelraNixClassicsHeader;
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleLineChart;
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleMarkView;
import com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.FABRevealMenu;
import com.nortevik.vesyncbase.widget.SupportFontDrawableCenterText;
import com.nortevik.vesyncbase.widget.SupportFontText;
import com.rishabhharit.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HealthyBodyScaleActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BodyScaleLineChart bodyScaleLineChart;
    @NonNull
    public final BodyScaleMarkView bodyScaleMarkView;
    @NonNull
    public final CardView cardViewTip;
    @NonNull
    public final ConstraintLayout clAvatar;
    @NonNull
    public final ConstraintLayout clBabyModeTips;
    @NonNull
    public final ConstraintLayout clDataGraph;
    @NonNull
    public final AppCompatButton fab;
    @NonNull
    public final FABRevealMenu fabMenu;
    @NonNull
    public final AppCompatImageView ivSwitchUser;
    @NonNull
    public final ImageView ivTipClose;
    @NonNull
    public final RoundedImageView ivUserAvatar;
    @NonNull
    public final RelativeLayout ivZeroCurrentMode;
    @NonNull
    public final LinearLayout llWeightDiff;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlBabyHomeContainer;
    @NonNull
    public final RelativeLayout rlMainContainer;
    @NonNull
    public final Space space;
    /**
     * Binding of the included title bar layout rather than a view; the constructor registers it as
     * a child of this binding.
     */
    @NonNull
    public final HealthyBodyScaleMainTitleBarBinding titleBar;
    @NonNull
    public final SupportFontText tvEmptyData;
    @NonNull
    public final TextView tvUserAvatar;
    @NonNull
    public final SupportFontText tvWeight;
    @NonNull
    public final TextView tvWeightDiff1;
    @NonNull
    public final SupportFontDrawableCenterText tvWeightTime;
    @NonNull
    public final SupportFontText tvWeightUnit;
    /**
     * Backing values for getTitle and getStatus; this class never writes them, so until they are
     * assigned getTitle returns null and getStatus returns false.
     */
    public String mTitle;
    public boolean mStatus;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * concrete binding tracks. The order of the view parameters is a contract with whatever
     * constructs this class, so inserting or reordering a parameter shifts every later view into
     * the wrong field.
     */
    public HealthyBodyScaleActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BodyScaleLineChart bodyScaleLineChart
        , BodyScaleMarkView bodyScaleMarkView
        , CardView cardViewTip
        , RelativeLayout cardViewWeightTest
        , ConstraintLayout clAvatar
        , ConstraintLayout clBabyModeTips
        , ConstraintLayout clDataGraph
        , ConstraintLayout clWeightTrend
        , ConstraintLayout constraintLayout5
        , AppCompatButton fab
        , FABRevealMenu fabMenu
        , ImageView ivCheckTrends
        , AppCompatImageView ivIntroduce
        , AppCompatImageView ivSwitchUser
        , ImageView ivTipClose
        , RoundedImageView ivUserAvatar
        , RelativeLayout ivZeroCurrentMode
        , LinearLayout llWeightDiff
        , RelativeLayout mainView
        , RecyclerView recyclerView
        , MelraNixClassicsHeader refreshHeader
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlBabyHomeContainer
        , RelativeLayout rlEmptyDataContainer
        , RelativeLayout rlMainContainer
        , NestedScrollView scrollView
        , Space space
        , HealthyBodyScaleMainTitleBarBinding titleBar
        , AppCompatTextView tvBabyModeBmi
        , TextView tvBodyIndexValue
        , SupportFontText tvEmptyData
        , TextView tvUserAvatar
        , SupportFontText tvWeight
        , TextView tvWeightDiff1
        , TextView tvWeightDiff2
        , SupportFontDrawableCenterText tvWeightTime
        , SupportFontText tvWeightUnit
    ) {
        // The base class must be set up with the component, root and slot count before the view
        // fields and the child binding are attached.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyScaleLineChart = bodyScaleLineChart;
        this.bodyScaleMarkView = bodyScaleMarkView;
        this.cardViewTip = cardViewTip;
        this.clAvatar = clAvatar;
        this.clBabyModeTips = clBabyModeTips;
        this.clDataGraph = clDataGraph;
        this.fab = fab;
        this.fabMenu = fabMenu;
        this.ivSwitchUser = ivSwitchUser;
        this.ivTipClose = ivTipClose;
        this.ivUserAvatar = ivUserAvatar;
        this.ivZeroCurrentMode = ivZeroCurrentMode;
        this.llWeightDiff = llWeightDiff;
        this.mainView = mainView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlBabyHomeContainer = rlBabyHomeContainer;
        this.rlMainContainer = rlMainContainer;
        this.space = space;
        this.titleBar = titleBar;
        // Must run after titleBar is assigned, because it registers that exact binding object as a
        // child of this one.
        setContainedBinding(this.titleBar);
        this.tvEmptyData = tvEmptyData;
        this.tvUserAvatar = tvUserAvatar;
        this.tvWeight = tvWeight;
        this.tvWeightDiff1 = tvWeightDiff1;
        this.tvWeightTime = tvWeightTime;
        this.tvWeightUnit = tvWeightUnit;
    }

    /**
     * Accepts null, so getTitle can return null even after a title has been set.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Takes a primitive boolean, so unlike the title it can never be null; getStatus returns false
     * until it is set.
     */
    public abstract void setStatus(boolean Status);

    public boolean getStatus() {
        return mStatus;
    }
}
