/*
 * Shows a body-scale user's weight and body-index history as a line chart. The chart can be
 * switched between day, week and month views, a fixed date range chosen on the calendar page, and
 * an all-day, AM or PM filter. Data arrives through LiveData on DataGraphsViewModel. Each list
 * observer calls refreshDataGraph, which leads to refreshGraphs and then invalidateChartView.
 * invalidateChartView loads the chart, wires its range and scale listeners and scrolls back to the
 * last selected point. The selected point's position, coordinate and list size are kept in the
 * view model. Together with the fields fromCalendarSelectPage, hasDataChange and firstOpen, they
 * decide whether the floating label and the goal line show. Two chart views exist, a scrollable
 * one and a fixed one, and obtainLineChart swaps which one lineChart refers to.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.graphs

import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.BodyScaleLayoutType
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.graphs.adapter.BodyIndexAdapter
import com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm.DataGraphsViewModel
import com.nortevik.component.healthy.device.bodyscale.ui.weight.WeightHistoryActivity
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.bodyscale.view.CheckPopupWindow
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleLineChart
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleMarkView
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.config.BodyIndexFactory
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyIndexBean
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyIndexRes
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleChartData
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleMarkViewData
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleQueryType
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.DayTimeType
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.QueryType
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.ScaleChartItemChanger
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.ChartViewUtil
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.WidgetDataUtils
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityDatagraphsBinding
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.BR
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType
import com.nortevik.vesyncbase.utils.SystemBarHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Screen controller bound to HealthyBodyScaleActivityDatagraphsBinding. Its view model comes from
 * createViewModel and is scoped to this activity.
 */
class DataGraphsActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityDatagraphsBinding, DataGraphsViewModel>() {
    /**
     * Refers to whichever of the two chart views obtainLineChart last made visible. Every chart
     * call in this class goes through it, so initView assigns it through obtainLineChart before
     * any observer or listener can reach it.
     */
    lateinit var lineChart: BodyScaleLineChart
    /**
     * Assigned to binding.bodyScaleMarkView in initChartView. It mirrors the chart's y-axis
     * bounds, goal line and selected-point data.
     */
    lateinit var markView: BodyScaleMarkView
    /**
     * Title text inside labelView, looked up in initChartView. The range listener fills it with
     * the selected item's date, formatted by query type.
     */
    lateinit var labelTitle: TextView
    /**
     * Value text inside labelView. It holds the selected value with its unit, or "x st y lb" for
     * stone.
     */
    lateinit var labelValue: TextView
    /**
     * Typeface.DEFAULT, put back on btDay when a data change arrives while the query type is
     * RANGE.
     */
    var typefaceDefault: Typeface? = null
    var recyclerView: RecyclerView? = null
    /**
     * A new popup is built each time the time menu opens. The reference is kept so a second tap on
     * btTimeSelect can dismiss the open one.
     */
    var popupWindow: CheckPopupWindow? = null
    /**
     * Raised in initParam and lowered in initView, but only when the screen was opened from
     * BodyScaleMainActivity. While it stays true, refreshGraphs keeps the label hidden in RANGE
     * mode.
     */
    var firstOpen: Boolean = false
    /**
     * Set when the total record count observed in onResume has dropped. While true, the label
     * stays hidden in RANGE mode and onScaleChanged does not overwrite the stored selection.
     */
    var hasDataChange = false
    /**
     * Timestamp of the item the range listener last reported. It is formatted as the label title
     * and passed to the history screen when the label is tapped.
     */
    var currentItemTimeStamp: Long = 0
    /**
     * Marks "no selected point". With it, showLabelView hides the label and invalidateChartView
     * scrolls to the last coordinate instead.
     */
    val defaultLastItemPosition = -1
    /**
     * Multiplier applied to currentItemTimeStamp before getSundayToSaturdayOfWeek. The other date
     * formatters receive the timestamp unscaled.
     */
    val thousandValue = 1000
    /**
     * True after the calendar page supplied a range. It selects the fixed, non-scrolling chart and
     * RANGE queries. Any of the day, week or month tabs sets it back to false.
     */
    var fromCalendarSelectPage = false
    /**
     * Kept so initRecyclerView can remove the previous decoration before adding a new one. That
     * method runs again on every totalWeightDataList emission for adult users.
     */
    var itemDecoration : SpacesItemDecoration? = null

    init {
        // Registered during construction so back presses reach onBackPress before the default
        // handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback disables itself first. onBackPress calls onBackPressed, which goes
                // back through the dispatcher, and an enabled callback would catch that call again
                // instead of letting the activity close.
                isEnabled = false
                onBackPress()
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_activity_datagraphs
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initParam() {
        super.initParam()
        // Consumed in initView, where it gates the one-time initDataType call.
        firstOpen = true
    }

    override fun createViewModel(activity: FragmentActivity): DataGraphsViewModel {
        // ViewModelProvider keyed on the activity, so the same DataGraphsViewModel instance
        // survives configuration changes of this screen.
        return ViewModelProvider(activity).get(DataGraphsViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The caller's page name. It decides below whether the view model picks its default data
        // type.
        val fromPage = intent?.getStringExtra("fromPage")
        LogHelper.i("DataGraphsActivity", "来自页面：$fromPage")

        // 数字字体
        Typeface.createFromAsset(assets, "fonts/Roboto-Medium.ttf")
        // Stored for the btDay reset in onResume. The asset font created on the line above is not
        // kept.
        typefaceDefault = Typeface.DEFAULT
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setPadding(this, binding.root)
        // Toolbar and tab listeners are wired before the chart is built. initClickListener reads
        // viewModel.queryType only to highlight the starting tab.
        initToolbar()
        initClickListener()

        // 初始化图表基础视图
        initChartView(obtainLineChart(true))

        // 针对特殊页面指定默认选中数据项
        if (fromPage == "BodyScaleMainActivity" && firstOpen) {
            // Only a first open from BodyScaleMainActivity resets the data type. Later calls of
            // initView on the same instance skip it because firstOpen is cleared.
            viewModel.initDataType()
            firstOpen = false
        }
        delayToLoadLineChartData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Reacts only when the shared flag is true, meaning the calendar page returned with a
        // chosen range.
        viewModel.shareVM.isFromCalendarPage.observe(this, {
            if (viewModel.shareVM.isFromCalendarPage.value == true) {
                fromCalendarSelectPage = true
                // The range bounds are copied into startTime and endTime before cleanViewModelData
                // runs at the end of this block. The range listener later formats them as the
                // "start - end" title.
                viewModel.startTime.set(viewModel.shareVM.firstTimestamp.value)
                viewModel.endTime.set(viewModel.shareVM.lastTimestamp.value)
                // Locks the current chart and clears all tab highlights. initChartView then
                // switches to the fixed chart and styles it, and the delayed load re-queries in
                // RANGE mode.
                setChartEnableScroll(false)
                changeBtnBg(null)
                initChartView(obtainLineChart(false))
                delayToLoadLineChartData()
                viewModel.cleanViewModelData()
            }
        })
    }

    fun delayToLoadLineChartData() {
        // Defers initChartData by 10 ms onto the main thread. Errors are swallowed by the empty
        // handler. The subscription is disposed with the activity, so a pending load cannot run
        // after destruction.
        val d = Observable.just(0).delay(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                if (fromCalendarSelectPage) {
                    // In calendar mode the query is forced to RANGE and the data type is restored
                    // from lastDataType, which the index picker records on each switch.
                    viewModel.queryType = QueryType.RANGE
                    viewModel.currentDataType = viewModel.lastDataType
                }
                initChartData()
            }, {})
        disposeOnDestroy(d)
    }

    fun refreshRecycleView(allItemList: List<ScaleWeightDataEntity>?) {
        // Adults get the horizontal body-index picker. Other users see the BMI tips container
        // instead, and the picker is not rebuilt for them.
        if (viewModel.isAdultUser()) {
            // 当前为成人用户-底部切换项
            binding.recyclerView.visibility = View.VISIBLE
            binding.rlBabyModeBmiTipsContainer.visibility = View.GONE
            initRecyclerView(allItemList)
        } else {
            // 当前为婴幼儿模式-底部切换项
            binding.recyclerView.visibility = View.GONE
            binding.rlBabyModeBmiTipsContainer.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // 初始化 viewModel 数据
        viewModel.queryAllData(viewModel.getCurrentUserId())

        // 数据发生改变则重新加载图表相关数据
        viewModel.totalWeightDataList.removeObservers(this)
        viewModel.totalWeightDataList.observe(this, {
            if (!it.isNullOrEmpty()) {
                // A null stored count reads as 0, so the first emission only records the size. A
                // reload happens only when the count has fallen. For example, a stored 10 and a
                // new list of 8 set hasDataChange, store 8 and reload the chart from the full
                // list. Equal or larger sizes just update the count.
                if ((viewModel.totalDataCount.get() ?: 0) > it.size) {
                    hasDataChange = true
                    viewModel.totalDataCount.set(it.size)
                    var type = BodyScaleQueryType.DAY
                    // Maps the view-model query type to the chart's query type. Any unmatched
                    // value keeps DAY.
                    when (viewModel.queryType) {
                        QueryType.DAY -> type = BodyScaleQueryType.DAY
                        QueryType.WEEK -> type = BodyScaleQueryType.WEEK
                        QueryType.MONTH -> type = BodyScaleQueryType.MONTH
                        QueryType.RANGE -> {
                            type = BodyScaleQueryType.RANGE
                            // 自定义选择日期重置其它 tab 标签字体
                            binding.btDay.typeface = typefaceDefault
                        }
                        else -> {
                        }
                    }
                    lineChart.loadChartData(
                        type,
                        viewModel.currentDataType,
                        BodyScaleUtil.convertChartDataList(it)
                    )

                    // Jumps to the newest point and stores it as the selection, except in calendar
                    // mode where the fixed chart keeps its own layout.
                    if (lineChart.coordinates.size > 0 && !fromCalendarSelectPage) {
                        lineChart.smoothScrollTo(lineChart.coordinates.size - 1)
                        viewModel.lastItemPosition.set(lineChart.coordinates.size - 1)
                    }
                    refreshGoalLine(viewModel.weightUnit.value)
                } else {
                    hasDataChange = false
                    viewModel.totalDataCount.set(it.size)
                }
            }
            // Runs for empty and null lists too, so the picker or baby tips always follow the
            // latest emission.
            refreshRecycleView(it)
        })
    }

    fun initClickListener() {

        // In calendar mode no tab is highlighted. A RANGE or other type outside calendar mode
        // falls back to highlighting Day.
        if (!fromCalendarSelectPage) {
            when (viewModel.queryType) {
                QueryType.DAY -> {
                    changeBtnBg(binding.btDay)
                }
                QueryType.WEEK -> {
                    changeBtnBg(binding.btWeek)
                }
                QueryType.MONTH -> {
                    changeBtnBg(binding.btMonth)
                }
                else -> {
                    changeBtnBg(binding.btDay)
                }
            }
        }


        binding.btDay.setOnClickListener {
            // Each tab does the same steps in the same order. It clears view-model data,
            // highlights itself, re-queries for its period, drops the stored selection so the
            // chart scrolls to the newest point, and leaves calendar mode with scrolling on.
            viewModel.cleanViewModelData()
            changeBtnBg(binding.btDay)
            viewModel.selectTimeGraphs(QueryType.DAY)
            viewModel.lastItemPosition.set(defaultLastItemPosition)
            fromCalendarSelectPage = false

            setChartEnableScroll(true)
        }
        binding.btWeek.setOnClickListener {
            viewModel.cleanViewModelData()
            changeBtnBg(binding.btWeek)
            viewModel.selectTimeGraphs(QueryType.WEEK)
            viewModel.lastItemPosition.set(defaultLastItemPosition)
            fromCalendarSelectPage = false
            setChartEnableScroll(true)
        }
        binding.btMonth.setOnClickListener {
            viewModel.cleanViewModelData()
            changeBtnBg(binding.btMonth)
            viewModel.selectTimeGraphs(QueryType.MONTH)
            viewModel.lastItemPosition.set(defaultLastItemPosition)
            fromCalendarSelectPage = false
            setChartEnableScroll(true)
        }
        binding.btTimeSelect.setOnClickListener {
            // Toggles the filter popup, with the arrow icon following the open or closed state.
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
                setDrawableArrow(false)
            } else {
                openTimeSelectMenu(it)
                setDrawableArrow(true)
            }
        }
    }

    fun changeBtnBg(v: View?) {
        // A null view greys all three tabs, which is how calendar mode shows that no period tab
        // applies. A view whose id matches none of the tabs changes nothing.
        if (v != null) {
            when (v.id) {
                binding.btDay.id -> {
                    binding.btDay.setTextColor(ContextCompat.getColor(this, R.color.color_00c1bc))
                    binding.btWeek.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                    binding.btMonth.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                }
                binding.btWeek.id -> {
                    binding.btDay.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                    binding.btWeek.setTextColor(ContextCompat.getColor(this, R.color.color_00c1bc))
                    binding.btMonth.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                }
                binding.btMonth.id -> {
                    binding.btDay.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                    binding.btWeek.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                    binding.btMonth.setTextColor(ContextCompat.getColor(this, R.color.color_00c1bc))
                }
            }
        } else {
            binding.btDay.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            binding.btWeek.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            binding.btMonth.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }
    }

    fun openTimeSelectMenu(view: View?) {
        // Entry order must match the declaration order of DayTimeType, because the picked position
        // indexes DayTimeType.values() below.
        val algorithmArray = ArrayList<String>()
        algorithmArray.add(this.getString(R.string.all_day))
        algorithmArray.add(this.getString(R.string.am))
        algorithmArray.add(this.getString(R.string.pm))

        // The current filter comes from the view model, so the popup opens with the active choice
        // checked.
        popupWindow = CheckPopupWindow(this, algorithmArray, viewModel.getSelectDayTimeType())
        popupWindow?.let { pop ->
            pop.setChoiceMode(1)
            pop.showAsDropDown(view)
            pop.setOnEventListener { position ->
                viewModel.dayTimeType.value = position
                viewModel.dayTimeTypeDes.set(getString(DayTimeType.values()[position].timeDes))
                viewModel.lastItemPosition.set(defaultLastItemPosition)
                setDrawableArrow(false)
                pop.dismissDelay()
            }
            // Covers dismissal from outside the button, for example a tap outside the popup, so
            // the arrow does not stay in the open state.
            pop.setOnShowingListener {
                if (!it) {
                    setDrawableArrow(false)
                }
            }
        }
    }

    fun setDrawableArrow(isOpen: Boolean) {
        // Places the arrow at the end of btTimeSelect and clears the button's padding. It is
        // called with true when the menu opens and with false on each close path.
        val drawable = if (isOpen) {
            ContextCompat.getDrawable(this, R.drawable.healthy_icon_arrow_down_black)
        } else {
            ContextCompat.getDrawable(this, R.drawable.healthy_icon_arrow_down_black)
        }
        binding.btTimeSelect.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        binding.btTimeSelect.setPadding(0, 0, 0, 0);
    }

    fun setChartEnableScroll(scroll: Boolean) {
        // Switches scrolling on both the chart and the mark view, then lays out the label to
        // match.
        lineChart.setEnableScroll(scroll)
        markView.enableScroll = scroll

        // 调整标签视图位置及大小
        val baseDrClipView = getLabelViewWidthByUnit()
        val perLabelParams = binding.labelView.layoutParams as RelativeLayout.LayoutParams
        perLabelParams.height = ChartViewUtil.getDp2int(this, 68)
        perLabelParams.width = ChartViewUtil.getDp2int(this, baseDrClipView)
        if (scroll) {
            perLabelParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
            perLabelParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            binding.labelView.layoutParams = perLabelParams
            binding.labelView.findViewById<View>(R.id.iv_triangle).visibility = View.VISIBLE
        } else {
            perLabelParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            binding.labelView.layoutParams = perLabelParams
            binding.labelView.findViewById<View>(R.id.iv_triangle).visibility = View.GONE
        }
    }

    fun onBackPress() {
        // View-model data is cleared before the back navigation. Both the system back callback and
        // the toolbar arrow route through here.
        viewModel.cleanViewModelData()
        this.onBackPressed()
    }


    fun initToolbar() {
        with(binding.toolbar) {
            // The toolbar back arrow uses the same onBackPress path as the system back gesture.
            setCallback {
                onBackPress()
            }
            rightIcon.visibility = View.VISIBLE
            // The right toolbar icon always opens the weight history list.
            rightIcon.setImageDrawable(viewModel.getDrawable(R.drawable.body_scale_icon_history))
            rightIcon.setOnClickListener {
                // 历史记录入口
                ActivityUtils.startActivity(
                    this@DataGraphsActivity,
                    WeightHistoryActivity::class.java
                )
            }

            // 标题入口
            binding.toolbar.tvTitle.setOnClickListener {
                // The title and the drop-down icon both open the calendar range picker.
                startToCalendarView()
            }

            // 下拉日历图标入口
            binding.toolbar.iconDown.setOnClickListener {
                startToCalendarView()
            }
        }
    }

    // 启动日历页面
    fun startToCalendarView() {
        // 跳转并传递参数
        val intent = Intent(
        this@DataGraphsActivity,
        CalendarSelectActivity::class.java
        )
        // Tells the calendar page who opened it and which data type is active. When the calendar
        // flag is set, initViewObservable picks up the result.
        intent.putExtra("fromPage", "DataGraphsActivity")
        intent.putExtra("data_graph_data_type", viewModel.currentDataType.type)
        // Slides the calendar page in from the top. The second animation argument is 0.
        ActivityUtils.startActivity(intent, R.anim.slide_in_top, 0)
    }


    /**
     * 显示可滚动或固定图表，并返回当前使用的图表
     */
    fun obtainLineChart(scroll: Boolean): BodyScaleLineChart {
        // Besides returning the chart, this reassigns lineChart. refreshGraphs depends on that
        // side effect to switch between the fixed and scrollable charts without calling
        // initChartView again.
        return if (scroll) {
            binding.bodyScaleScrollLineChart.visibility = View.VISIBLE
            binding.bodyScaleFixedLineChart.visibility = View.GONE
            lineChart = binding.bodyScaleScrollLineChart
            binding.bodyScaleScrollLineChart
        } else {
            binding.bodyScaleFixedLineChart.visibility = View.VISIBLE
            binding.bodyScaleScrollLineChart.visibility = View.GONE
            lineChart = binding.bodyScaleFixedLineChart
            binding.bodyScaleFixedLineChart
        }
    }

    fun initChartView(chartView: BodyScaleLineChart) {
        // markView is bound here, so it is unavailable until the first initChartView call from
        // initView.
        markView = binding.bodyScaleMarkView
        chartView.apply {
            setLineStartColor(getColorById(R.color.color_10bdb4))
            setLineEndColor(getColorById(R.color.color_10bdb4))
            setSelectedColor(getColorById(R.color.color_333333))
            setXAxisTextSize(ChartViewUtil.dp2px(this@DataGraphsActivity, 11).toFloat())
            setXAxisTextColor(getColorById(R.color.color_999999))
            setXAxisTextSelectedSize(ChartViewUtil.dp2px(this@DataGraphsActivity, 13).toFloat())
            setYValueTextColor(getColorById(R.color.color_002c5b))
            setCircleColor(getColorById(R.color.color_10bdb4))
            setCircleBackColor(getColorById(R.color.color_10bdb4))
            setCircleRadius(ChartViewUtil.dp2px(this@DataGraphsActivity, 3))

            // Restores the selection stored in the view model, or -1 when none exists, so a
            // rebuilt chart starts at the same point.
            setLastItemPosition(viewModel.lastItemPosition.get() ?: defaultLastItemPosition)
            setChartEnableScroll(!fromCalendarSelectPage)
            setShadowStartColor(getColorById(R.color.color_3310bdb4))
            setShadowEndColor(getColorById(R.color.color_0010bdb4))

            // The mark view takes its own line colours and the chart's line width, so its overlay
            // lines up with the plotted curve.
            markView.lineStartColor = getColorById(R.color.color_002c5b)
            markView.lineEndColor = getColorById(R.color.color_002c5b)
            markView.chartLineWidth = getLineWidth()
            setShowMaxMinValue(true)
            isMainPage = false
            markView.setMainPage(false)

            labelTitle = binding.labelView.findViewById(R.id.tv_label_title)
            labelValue = binding.labelView.findViewById(R.id.tv_label_value)


            // Opens the history screen at the selected item. It passes that item's timestamp, the
            // AM/PM filter and the query type's int code.
            binding.labelView.setOnClickListener {
                val intent = Intent(
                    this@DataGraphsActivity,
                    WeightHistoryActivity::class.java
                )
                intent.putExtra("timestamp", currentItemTimeStamp)
                intent.putExtra("timeType", viewModel.getSelectDayTimeType())
                intent.putExtra("queryType", viewModel.queryType.int)
                startActivity(intent)
            }

            // 折线选中监听
            setOnSelectListener(object : BodyScaleLineChart.OnSelectListener {
                // Stores the tapped index, its screen point and the point count. showLabelView can
                // then put the label back after the chart is refreshed or rebuilt.
                override fun onSelectListener(listSize: Int, position: Int, point: PointF) {
                    LogHelper.i("DataGraphsActivity", "选中的位置坐标: ${point.x}")
                    // 记录选中点位置、坐标及列表大小至ViewModel
                    viewModel.lastItemPosition.set(position)
                    viewModel.lastItemPointF.set(point)
                    viewModel.lastItemSize.set(listSize)

                    adjustLabelPosition(position, listSize, point)
                }
            })
        }
    }

    fun adjustLabelPosition(position: Int, listSize: Int, point: PointF) {

        // 显示顶部标签
        binding.labelView.visibility = View.VISIBLE


        val newOffsetLeftRight = getOffsetLeftAndRight(position, listSize, point)
        val newOffsetTop = markView.top.toFloat()
        val baseDrClipView = getLabelViewWidthByUnit()
        val perLabelParams = binding.labelView.layoutParams as RelativeLayout.LayoutParams
        perLabelParams.height = ChartViewUtil.getDp2int(this, 64)
        perLabelParams.width = ChartViewUtil.getDp2int(this, baseDrClipView)
        // Adding 0.5 before toInt rounds the non-negative offset to the nearest pixel.
        perLabelParams.leftMargin = (newOffsetLeftRight + 0.5f).toInt()
        perLabelParams.topMargin = newOffsetTop.toInt()
        binding.labelView.layoutParams = perLabelParams
    }

    fun getOffsetLeftAndRight(position: Int, listSize: Int, point: PointF): Int {
        // The returned left offset starts as point.x, so the label's left edge sits on the point.
        // This fallback is kept whenever the chosen offset would be negative. For example, x=30
        // with a 100 px label centres to -20, so 30 is returned.
        var offset = point.x.toInt()
        val offsetEnd = point.x.toInt() - binding.labelView.width
        // Several points: the first is left-aligned at x, an index equal to listSize ends the
        // label at x, and any other index centres it on x. A single point is always centred.
        val newOffset = if (listSize > 1) {
            if (position == 0) {
                offset
            } else if (position == listSize) {
                offsetEnd
            } else {
                point.x.toInt() - binding.labelView.width / 2
            }
        } else {
            point.x.toInt() - binding.labelView.width / 2
        }
        if (newOffset >= 0) {
            // labelView.right comes from the previous layout pass. If the label already reached
            // the chart's right edge, it is right-aligned at the point instead. For example,
            // x=300, width 100 and a previous right of 380 on a 360 px chart give 200.
            offset = if (binding.labelView.right >= lineChart.width) {
                offsetEnd
            } else {
                newOffset
            }
        }
        return offset
    }

    fun getColorById(id: Int): Int {
        return ContextCompat.getColor(this, id)
    }

    /**
     * 初始化图表数据并监听数据变化
     */
    fun initChartData() {
        // Re-queries for the active query type, then rebinds the observers below. Every call
        // removes the old observers first, so repeated delayed loads never double them.
        viewModel.selectTimeGraphs(viewModel.queryType)
        // Each body-index text field is set again with its own current value.
        viewModel.bodyIndexRecord.set(viewModel.bodyIndexRecord.get())
        viewModel.bodyIndexChange.set(viewModel.bodyIndexChange.get())

        viewModel.dayWeightDataList.removeObservers(this)
        // Day, week and month lists each have an observer, but only the list matching the current
        // queryType redraws the chart. A late emission for another period is ignored.
        viewModel.dayWeightDataList.observe(this, {
            if (viewModel.queryType == QueryType.DAY) {
                refreshDataGraph(it)
            }
        })

        viewModel.weekWeightDataList.removeObservers(this)
        viewModel.weekWeightDataList.observe(this, {
            if (viewModel.queryType == QueryType.WEEK) {
                refreshDataGraph(it)
            }
        })

        viewModel.monthWeightDataList.removeObservers(this)
        viewModel.monthWeightDataList.observe(this, {
            if (viewModel.queryType == QueryType.MONTH) {
                refreshDataGraph(it)
            }
        })

        // 范围标签、体重记录天数跟随可视范围内体重个数动态变化
        viewModel.visibleRangeWeightDataList.removeObservers(this)
        viewModel.visibleRangeWeightDataList.observe(this, {
            if (it != null) {
                LogHelper.i("DataGraphsActivity", "可见范围内的总数据大小 ：${it.size}")
                // The record count shows the number of visible entries, or "--" for an empty list.
                val visibleRangeRecordSize: String = if(it.isEmpty()) {
                    "--"
                }else{
                    it.size.toString()
                }
                viewModel.weightRecordDays.set(visibleRangeRecordSize)

                // When the chart cannot scroll (fixed chart, RANGE mode), the visible-range list
                // is also what gets plotted.
                if (!lineChart.getEnableScroll()) {
                    refreshDataGraph(it)
                }
            }
        })

        // 监听体重单位转换
        viewModel.weightUnit.removeObservers(this)
        viewModel.weightUnit.observe(this, {
            // A unit change redraws the goal line in the new unit and refreshes the unit-specific
            // types kept in the view model.
            refreshGoalLine(it)
        })

        // 监听时间段切换
        viewModel.dayTimeType.removeObservers(this)
        viewModel.dayTimeType.observe(this, {
            // A new AM/PM/all-day filter re-runs the query for the current period.
            viewModel.selectTimeGraphs(viewModel.queryType)
        })
    }

    /**
     * 刷新数据
     */
    fun refreshDataGraph(itemList: List<ScaleWeightDataEntity>?) {
        // The goal line is refreshed after the graph because refreshGoalLine reads the chart's
        // point count and y-axis bounds.
        refreshGraphs(BodyScaleUtil.convertChartDataList(itemList))
        // 刷新目标线
        refreshGoalLine(viewModel.weightUnit.value)
    }

    fun refreshGoalLine(weightUnit: Int?) {
        // Weight in any unit and BFR get a goal line drawn from the chart's current bounds. Every
        // other data type gets a goal value of 0.0 and a zero colour.
        when (viewModel.currentDataType) {
            BodyScaleChartDataType.WEIGHT_KG,
            BodyScaleChartDataType.WEIGHT_LB,
            BodyScaleChartDataType.WEIGHT_ST,
            BodyScaleChartDataType.BFR -> {
                // singlePoint is true only when the chart holds exactly one original data point.
                markView.singlePoint = lineChart.originChartData.size == 1
                markView.maxYAxisValue = lineChart.getMaxYAxisValue()
                markView.minYAxisValue = lineChart.getMinYAxisValue()
                markView.goalLineColor = getColorById(R.color.color_99_alpha)
                // 设置目标呈线值
                var goalValue = 0.0

                // 目标线单位
                var dataType: BodyScaleChartDataType = BodyScaleChartDataType.WEIGHT_KG

                // 当前用户体重对应类型信息
                var weightType: BodyScaleChartDataType
                var leanFatWeightType: BodyScaleChartDataType
                var boneMassWeightType: BodyScaleChartDataType
                var muscleMassWeightType: BodyScaleChartDataType
                // BFR keeps a goal of 0.0 and its own type, and leaves the unit-specific types in
                // the view model untouched.
                if (BodyScaleChartDataType.BFR == viewModel.currentDataType) {
                    dataType = viewModel.currentDataType
                } else {
                    // The target weight is stored in grams and divided by 1000.0, so 65000 becomes
                    // 65.0. Without a current user the goal stays 0.0.
                    viewModel.currentUser.value?.let { currentUserUnit ->
                        goalValue = currentUserUnit.targetWeightG / 1000.0
                    }

                    // Unit code 1 maps to lb and 2 to st. Any other value, including null, maps to
                    // kg.
                    val unit = when (weightUnit) { 1 -> "lb"; 2 -> "st"; else -> "kg" }


                    if ("kg" == unit) {
                        dataType = BodyScaleChartDataType.WEIGHT_KG
                        weightType = BodyScaleChartDataType.WEIGHT_KG
                        leanFatWeightType = BodyScaleChartDataType.LEAN_FAT_WEIGHT_KG
                        boneMassWeightType = BodyScaleChartDataType.BONE_MASS_KG
                        muscleMassWeightType = BodyScaleChartDataType.MUSCLE_MASS_KG
                    } else if ("lb" == unit) {
                        dataType = BodyScaleChartDataType.WEIGHT_LB
                        weightType = BodyScaleChartDataType.WEIGHT_LB
                        leanFatWeightType = BodyScaleChartDataType.LEAN_FAT_WEIGHT_LB
                        boneMassWeightType = BodyScaleChartDataType.BONE_MASS_LB
                        muscleMassWeightType = BodyScaleChartDataType.MUSCLE_MASS_LB
                    } else {
                        dataType = BodyScaleChartDataType.WEIGHT_ST
                        weightType = BodyScaleChartDataType.WEIGHT_ST
                        leanFatWeightType = BodyScaleChartDataType.LEAN_FAT_WEIGHT_ST
                        boneMassWeightType = BodyScaleChartDataType.BONE_MASS_ST
                        muscleMassWeightType = BodyScaleChartDataType.MUSCLE_MASS_ST
                    }

                    // These four types are refreshed only from this branch, that is, while a
                    // weight type is shown. The index picker reads them back through the
                    // getCurrent…Type methods when muscle, lean, bone or weight is picked.
                    viewModel.currentWeightType = weightType
                    viewModel.currentLeanFatWeightType = leanFatWeightType
                    viewModel.currentBoneMassWeightType = boneMassWeightType
                    viewModel.currentMuscleMassWeightType = muscleMassWeightType
                }
                // 目标值
                markView.setGoalValue(
                    goalValue,
                    dataType.unit
                )
                markView.dataType = dataType
                lineChart.setGoalKGValue(goalValue)
                lineChart.dataType = dataType
            }
            else -> {
                // 清空目标值
                markView.goalLineColor = 0
                markView.setGoalValue(
                    0.0,
                    viewModel.currentDataType.unit
                )
                lineChart.setGoalKGValue(0.0)
                lineChart.dataType = viewModel.currentDataType
            }
        }

    }

    fun refreshGraphs(chartDataList: List<BodyScaleChartData>?) {

        // A null or empty list switches to the empty state and hides the label. Nothing is loaded
        // into the chart.
        if (chartDataList.isNullOrEmpty()) {
            showLabelView(false)
            showEmptyView(true)
        } else {
            // RANGE data goes to the fixed chart. Its label shows only when neither a data change
            // nor the first open is pending. Other query types use the scrollable chart with the
            // label allowed.
            var showLabelView = if (QueryType.RANGE == viewModel.queryType) {
                obtainLineChart(false)
                !hasDataChange  && !firstOpen
            } else {
                obtainLineChart(true)
                true
            }
            // 空白页隐藏弹窗
            showLabelView(showLabelView)
            // 设置页面显示数据，非空白页
            showEmptyView(false)
            invalidateChartView(chartDataList)
        }
    }

    fun showLabelView(show: Boolean) {
        // The highlight line follows the requested state, but the label appears only if a
        // selection is stored.
        lineChart.setShowHighLine(show)
        if (show) {
            markView.visibility = View.VISIBLE
            binding.labelView.visibility = View.VISIBLE
            // A stored index of -1 or a missing point means no selection, so the highlight, mark
            // view and label are hidden. Otherwise the label is placed from the stored index,
            // point and size. The lastItemPointF non-null assertion is covered because a null
            // point takes the hide branch.
            if (viewModel.lastItemPosition.get() == defaultLastItemPosition || viewModel.lastItemPointF.get() == null) {
                lineChart.setShowHighLine(false)
                markView.visibility = View.GONE
                binding.labelView.visibility = View.INVISIBLE
            } else {
                adjustLabelPosition(
                    viewModel.lastItemPosition.get() ?: 0,
                    viewModel.lastItemSize.get() ?: 0,
                    viewModel.lastItemPointF.get()!!
                )
            }
        } else {
            markView.visibility = View.GONE
            binding.labelView.visibility = View.INVISIBLE
        }
    }

    fun showEmptyView(show: Boolean) {
        // The empty state hides the chart, the mark view and the label, and shows emptyLayout.
        if (show) {
            lineChart.visibility = View.GONE
            markView.visibility = View.GONE
            binding.labelView.visibility = View.INVISIBLE
            binding.emptyLayout.visibility = View.VISIBLE // 显示空白页
            // 非自定义范围显示默认标题
            if (!fromCalendarSelectPage) {
                // title
                viewModel.title.set(null)
                // 隐藏下拉项
                binding.toolbar.iconDown.visibility = View.GONE
            } else {
                binding.toolbar.iconDown.visibility = View.VISIBLE // 显示范围日历入口
            }

            // 数据
            viewModel.weightRecordDays.set("--")
            viewModel.weightRecordDaysUnit.set(null)
            viewModel.bodyIndexChangeValue.set("--")
            viewModel.bodyIndexUnit.set(null)
            lineChart.cleanData()
        } else {
            // Only the empty layout is hidden here. Label visibility is left to showLabelView and
            // the range listener.
            binding.emptyLayout.visibility = View.GONE
            lineChart.visibility = View.VISIBLE
            markView.visibility = View.VISIBLE
        }
    }

    fun invalidateChartView(chartDataList: List<BodyScaleChartData>) {
        // The mark view reads the chart's point count and bounds before loadChartData.
        // refreshDataGraph calls refreshGoalLine afterwards, which reads them again once the load
        // has run.
        lineChart.dataType = viewModel.currentDataType
        markView.singlePoint = lineChart.originChartData.size == 1
        markView.maxYAxisValue = lineChart.getMaxYAxisValue()
        markView.minYAxisValue = lineChart.getMinYAxisValue()

        // Same query-type mapping as in onResume. An unmatched value stays DAY.
        var queryType = BodyScaleQueryType.DAY
        when (viewModel.queryType) {
            QueryType.DAY -> queryType = BodyScaleQueryType.DAY
            QueryType.WEEK -> queryType = BodyScaleQueryType.WEEK
            QueryType.MONTH -> queryType = BodyScaleQueryType.MONTH
            QueryType.RANGE -> queryType = BodyScaleQueryType.RANGE
            else -> {

            }
        }

        // For visceral fat, physiological age and BMR, a single entry whose formatted value is "0"
        // turns the whole chart into the empty state. For example, five entries with the third
        // formatting to "0" return here, before any data, listeners or scroll are applied.
        when (lineChart.dataType) {
            BodyScaleChartDataType.VISCERAL_FAT,
            BodyScaleChartDataType.PHYSIOLOGICAL_AGE,
            BodyScaleChartDataType.BMR  -> {
                for (index in 0..(chartDataList.size - 1)) {
                    val data = chartDataList[index]
                    // 图表中纵坐标当前次数据源值
                    val perY = WidgetDataUtils.getDetailTypeData(data, lineChart.dataType)
                    // 图表中纵坐标当前纵坐标值经过单位转换处理后的值
                    val newPerY = WidgetDataUtils.convertValueFormat(
                        perY,
                        lineChart.dataType,
                        chartDataList[index].scaleConfig
                    )
                    if (newPerY == "0") {
                        showEmptyView(true)
                        return
                    }
                }
            }
            else -> {
                // 默认
            }
        }
        lineChart.loadChartData(queryType, viewModel.currentDataType, chartDataList)
        // Fires when the chart reports the item under its selection together with the visible
        // window summary. It updates the label, the mark view, the toolbar title and the change
        // figures.
        lineChart.setOnRangeListener(object : BodyScaleLineChart.OnRangeListener {
            override fun onRangeChange(
                itemChanger: ScaleChartItemChanger
            ) {
                // Start from the listener's date range, change value and unit. The code below may
                // override the title for RANGE and clear the change for a single item.
                var labelTitleExceptSelDay = itemChanger.dateRange
                var showValueDesSel = itemChanger.changeValue
                var showUnitDesSel = itemChanger.unit

                if (itemChanger.chartItemData != null) {
                    // 设置标签值
                    // 本次数据值
                    val perY =
                        WidgetDataUtils.getDetailTypeData(
                            itemChanger.chartItemData,
                            lineChart.dataType
                        )
                    val convertData = WidgetDataUtils.convertValueFormat(
                        perY,
                        lineChart.dataType,
                        itemChanger.chartItemData.scaleConfig
                    )
                    // In stone the formatted value is split on ":" into stone and pound parts, so
                    // "10:5" is shown as "10 st 5 lb". Other units append the unit after a space,
                    // or show the bare value when the unit is empty.
                    if ("st" == showUnitDesSel) {
                        val convertArray = convertData.split(":")
                        labelValue.text = String.format(
                            "%s %s %s %s",
                            convertArray[0],
                            "st",
                            convertArray[1],
                            "lb"
                        )
                    } else {
                        labelValue.text = if (showUnitDesSel.isNullOrEmpty()) {
                            StringBuilder().append(convertData).toString()
                        } else {
                            StringBuilder()
                                .append(convertData)
                                .append(" ")
                                .append(showUnitDesSel).toString()
                        }
                    }
                    // In calendar mode the label's visibility is left to refreshGraphs and
                    // showLabelView.
                    if (!fromCalendarSelectPage) {
                        binding.labelView.visibility = View.VISIBLE
                    }
                    // The mark view needs the chart's height and x-axis band height to place its
                    // marker. The selection's timestamp is also kept for the label tap.
                    markView.lineChartHeight = lineChart.height
                    markView.xAxisHeight = lineChart.getShadowMarginHeight()
                    currentItemTimeStamp = itemChanger.chartItemData?.timestamp ?: 0
                    markView.setMarkViewData(
                        BodyScaleMarkViewData(
                            perY,
                            currentItemTimeStamp,
                            itemChanger.chartItemData.scaleConfig
                        )
                    )

                    // 根据查询类型设置标签标题
                    val labelTitleSelDay: String?
                    when(viewModel.queryType) {
                        // Day and the fallback branch use "M/d/yyyy". Month uses "M ,yyyy". Week
                        // passes the timestamp times thousandValue to getSundayToSaturdayOfWeek.
                        QueryType.DAY -> {
                            labelTitleSelDay =
                                MelranixDateFormatUtils.dateFormatForSecondTimestamp(
                                    currentItemTimeStamp,
                                    "M/d/yyyy"
                                )
                        }
                        QueryType.WEEK -> {
                            labelTitleSelDay =
                                MelranixDateFormatUtils.getSundayToSaturdayOfWeek(currentItemTimeStamp * thousandValue)
                        }
                        QueryType.MONTH -> {
                            labelTitleSelDay =
                                MelranixDateFormatUtils.dateFormatForSecondTimestamp(
                                    currentItemTimeStamp,
                                    "M ,yyyy"
                                )
                        }
                        else -> {

                            labelTitleSelDay =
                                MelranixDateFormatUtils.dateFormatForSecondTimestamp(
                                    currentItemTimeStamp,
                                    "M/d/yyyy"
                                )
                        }
                    }
                    labelTitle.text = labelTitleSelDay

                    // 自定义范围时间跨度范围内的首次、最后一次时间
                    if (QueryType.RANGE == viewModel.queryType) {
                        labelTitleExceptSelDay = StringBuilder().append(
                            MelranixDateFormatUtils.dateFormatForSecondTimestamp(
                                viewModel.startTime.get() ?: 0,
                                "M/d/yyyy"
                            )
                        )
                            .append(" - ").append(
                                MelranixDateFormatUtils.dateFormatForSecondTimestamp(
                                    viewModel.endTime.get() ?: 0,
                                    "M/d/yyyy"
                                )
                            )
                            .toString()
                    }

                    viewModel.title.set(labelTitleExceptSelDay)
                    // 存在标题时激活打开历史数据入口
                    if (!TextUtils.isEmpty(labelTitleExceptSelDay)) {
                        // A non-empty title reveals the drop-down that leads to the calendar.
                        binding.toolbar.iconDown.visibility = View.VISIBLE
                    }

                    // 更新度量项
                    viewModel.weightRecordDaysUnit.set(getString(R.string.body_fat_day))

                    val rangeItemNumber = itemChanger.totalItem
                    // When the window holds only one item, the change figure shows "--" with no
                    // unit.
                    if (rangeItemNumber == 1) {
                        showValueDesSel = "--"
                        showUnitDesSel = null
                    }
                    // st 单位时分别展示 st、lb 值
                    if ("st" == showUnitDesSel) {
                        // A stone change in "a:b" form is shown in the two-field stone and pound
                        // layout. "--" and every other unit use the single-value layout.
                        if ("--" != showValueDesSel) {
                            val stlbValueArray = showValueDesSel?.split(":")
                            binding.layoutNormalValue.visibility = View.GONE
                            binding.layoutStlbValue.visibility = View.VISIBLE
                            binding.stChangeValue.text = stlbValueArray?.get(0)
                            binding.lbChangeValue.text = stlbValueArray?.get(1)
                        } else {
                            showNormalValueLayout(showValueDesSel, showUnitDesSel)
                        }
                    } else {
                        showNormalValueLayout(showValueDesSel, showUnitDesSel)
                    }

                    // 可滚动图表时按选中时间区间查询最后显示的记录
                    if (lineChart.getEnableScroll()) {
                        viewModel.queryLastShowRecordByTimeInterval(
                            viewModel.getCurrentUserId(),
                            viewModel.currentDataType,
                            itemChanger.startTimestamp,
                            itemChanger.endTimestamp
                        )
                    }

                } else {
                    // A null item hides the label. No title or figures change.
                    binding.labelView.visibility = View.INVISIBLE // 无选中数据时隐藏标签
                    LogHelper.w("DataGraphsActivity", "图表无效数据")
                }
            }

            // Local helper of the listener object. It shows the single-value layout and writes the
            // value and unit into the view model.
            fun showNormalValueLayout(value: String?, unit: String?) {
                binding.layoutNormalValue.visibility = View.VISIBLE
                binding.layoutStlbValue.visibility = View.GONE
                viewModel.bodyIndexChangeValue.set(value)
                viewModel.bodyIndexUnit.set(unit)
            }
        })


        lineChart.setOnScaleListener(object : BodyScaleLineChart.OnScaleListener {
            // An AM or PM filter can leave fewer points than the stored index. For example, with 4
            // points and a stored index of 6, the selection becomes -1. The position is stored
            // only when no data change is pending.
            override fun onScaleChanged(position: Int) {
                var selectPosition = position
                val dayTimeType = viewModel.dayTimeType.value
                if (null != dayTimeType
                    && (dayTimeType == DayTimeType.AM.ordinal || dayTimeType == DayTimeType.PM.ordinal)
                    && lineChart.pointList.size <= (viewModel.lastItemPosition.get() ?: 0)) {
                    selectPosition = defaultLastItemPosition
                }
                if (!hasDataChange) {
                    viewModel.lastItemPosition.set(selectPosition)
                }
                LogHelper.i("DataGraphsActivity", "选中的位置$selectPosition")
            }
        })

        // 获取上一次选中项
        if (lineChart.getEnableScroll() && lineChart.coordinates.size > 0) {
            var last = viewModel.lastItemPosition.get() ?: 0
            LogHelper.i("DataGraphsActivity", "上一次选中的位置$last")
            if (last == defaultLastItemPosition) {
                last = lineChart.coordinates.size - 1
            }
            lineChart.smoothScrollTo(last)
        }
    }

    fun initRecyclerView(listWeightData: List<ScaleWeightDataEntity>?) {
        // Builds the body-index picker from the layout type derived from the weight list. Each
        // entry's name, normal icon and selected icon come from BodyIndexRes.
        recyclerView = binding.recyclerView

        // 获取体重相关列表项及图标相关
        val dataList: MutableList<BodyIndexBean> = ArrayList()
        val layoutType =
            BodyScaleUtil.obtainLayoutTypeByWeightDataList(null, listWeightData as MutableList<ScaleWeightDataEntity>)
        val bodyIndexRes = BodyIndexRes(layoutType)
        for (perIndex in bodyIndexRes.bodyIndexArray.indices) {
            val perBodyIndexEntity = BodyIndexBean()
            perBodyIndexEntity.itemName = getString(bodyIndexRes.bodyIndexArray[perIndex].iconName)
            perBodyIndexEntity.itemIconNor = bodyIndexRes.bodyIndexArray[perIndex].iconNormal
            perBodyIndexEntity.itemIconSel = bodyIndexRes.bodyIndexArray[perIndex].iconSelected
            dataList.add(perBodyIndexEntity)
        }

        // 设置布局管理器
        val indexLinearLayoutManager = LinearLayoutManager(this)
        indexLinearLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView?.layoutManager = indexLinearLayoutManager

        // The fling listener is cleared first because SnapHelper.attachToRecyclerView throws when
        // one is already set, and this method runs again on each data emission.
        val snapHelper: SnapHelper = LinearSnapHelper()
        recyclerView?.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)

        var edgeSpace: Int
        var space: Int
        // For BODY_WEIGHT_SCALE, the edge gap centres two items whose pixel width is screen / 2.3,
        // truncated, with a 12 dp gap between them. On a 1080 px screen at 36 px per 12 dp, the
        // result is (1080 − 938 − 36) / 2 = 53 px. Other layouts use a 20 dp edge and an 8 dp gap.
        if (BodyScaleLayoutType.BODY_WEIGHT_SCALE == layoutType) {
            edgeSpace =
                (ScreenUtils.getScreenWidth() - (ScreenUtils.getScreenWidth() / 2.3f).toInt() * 2 - ChartViewUtil.dp2px(
                    this,
                    12f
                )) / 2
            space = ChartViewUtil.dp2px(this, 12f)
        } else {
            edgeSpace = ChartViewUtil.dp2px(this, 20f)
            space = ChartViewUtil.dp2px(this, 8f)
        }

        // 避免重复添加间隔线
        if (itemDecoration != null) {
            // Without this removal, each rebuild would add another decoration and stack up the
            // offsets.
            recyclerView?.removeItemDecoration(itemDecoration!!)
        }
        // 设置最左侧、最右侧间隔、间隔
        itemDecoration = SpacesItemDecoration(
            edgeSpace, space, layoutType.bodyIndexCount
        )
        itemDecoration?.let {
            recyclerView?.addItemDecoration(it)
        }

        // 设置RecyclerView adapter
        val adapter = BodyIndexAdapter(this, dataList)
        recyclerView?.adapter = adapter
        // Restores the previously picked index, or the first one, and highlights it in the new
        // adapter.
        recyclerView?.scrollToPosition(viewModel.itemPosition.get() ?: 0)
        adapter.refreshItem(viewModel.itemPosition.get() ?: 0)
        adapter.setOnItemClickListener { itemView, position ->
            LogHelper.d("DataGraphsActivity", "选中的身体指标位置：$position 选中的指标名称：${dataList[position].itemName}")

            // 切换选中效果-同步图表数据-重置图表选中项
            if (fromCalendarSelectPage) {
                // 关闭数据选中高亮线
                lineChart.setShowHighLine(false)
            }
            lineChart.setSelectPosition(-1)
            viewModel.itemPosition.set(position)
            viewModel.lastItemPosition.set(defaultLastItemPosition)

            // 切换指标项
            val itemName = dataList[position].itemName
            // The item's display name selects its config. The data type falls back to WEIGHT_KG
            // when the config leaves it null. Names without a config keep the previous type and
            // descriptions.
            val bodyIndexConfig = BodyIndexFactory.getBodyIndexConfig(itemName)
            bodyIndexConfig?.let { config ->
                val configInfo = config.getConfigInfo()
                viewModel.currentDataType = configInfo.dataType ?: BodyScaleChartDataType.WEIGHT_KG
                viewModel.bodyIndexRecord.set(configInfo.bodyIndexRecordDes)
                viewModel.bodyIndexChange.set(configInfo.bodyIndexChangeDes)
            }
            // Weight, muscle, lean and bone mass then switch to the unit-specific types that
            // refreshGoalLine last stored.
            if (itemName == getString(R.string.healthy_weight)) {
                // 设置体重指标当前数据类型
                viewModel.currentDataType = getCurrentWeightType()
            } else if (itemName == getString(R.string.healthy_muscle_mass)) {
                // 设置肌肉量指标当前数据类型
                viewModel.currentDataType = getCurrentMuscleMassWeightType()
            } else if (itemName == getString(R.string.healthy_NoneFatWeight)) {
                // 设置瘦体质量指标当前数据类型
                viewModel.currentDataType = getCurrentLeanFatWeightType()
            } else if (itemName == getString(R.string.healthy_bone_mass)) {
                // 设置骨量指标当前数据类型
                viewModel.currentDataType = getCurrentBoneMassWeightType()
            }
            // Remembered so delayToLoadLineChartData can restore this type when returning in
            // calendar mode.
            viewModel.lastDataType = viewModel.currentDataType
            var queryType = BodyScaleQueryType.DAY
            // RANGE is not mapped here, so it reloads with the DAY chart type.
            when (viewModel.queryType) {
                QueryType.DAY -> queryType = BodyScaleQueryType.DAY
                QueryType.WEEK -> queryType = BodyScaleQueryType.WEEK
                QueryType.MONTH -> queryType = BodyScaleQueryType.MONTH
                else -> {

                }
            }

            // Re-queries the period, then immediately re-plots the chart's existing original data
            // under the new type without waiting for that query.
            viewModel.selectTimeGraphs(viewModel.queryType)
            lineChart.loadChartData(
                queryType,
                viewModel.currentDataType,
                lineChart.originChartData
            )
            if (lineChart.coordinates.size > 0) {
                lineChart.smoothScrollTo(lineChart.coordinates.size - 1)
            }
            // 刷新目标线
            refreshGoalLine(viewModel.weightUnit.value)
            // 当前数据为空处理
            if (lineChart.detailTypeDataList.isEmpty()) {
                if (!fromCalendarSelectPage) {
                    viewModel.title.set(null)
                    binding.toolbar.iconDown.visibility = View.GONE
                }

                viewModel.weightRecordDays.set("--")
                viewModel.weightRecordDaysUnit.set(null)
                viewModel.bodyIndexChangeValue.set("--")
                viewModel.bodyIndexUnit.set(null)
            }
        }
    }

    /**
     * Returns the weight type for the active unit as last stored by refreshGoalLine. Before that
     * runs, it returns whatever the view model holds.
     */
    fun getCurrentWeightType(): BodyScaleChartDataType {
        return viewModel.currentWeightType
    }

    fun getCurrentLeanFatWeightType(): BodyScaleChartDataType {
        return viewModel.currentLeanFatWeightType
    }

    fun getCurrentBoneMassWeightType(): BodyScaleChartDataType {
        return viewModel.currentBoneMassWeightType
    }

    fun getCurrentMuscleMassWeightType(): BodyScaleChartDataType {
        return viewModel.currentMuscleMassWeightType
    }

    /**
     * Label width in dp, the same for every unit. Callers convert it with getDp2int.
     */
    fun getLabelViewWidthByUnit(): Int {
        return 98
    }


    /**
     * 数据类型切换项的间距
     */
    class SpacesItemDecoration(val edgeSpace: Int, val space: Int, val itemCounts: Int) : RecyclerView.ItemDecoration() {

        /**
         * Offsets depend on itemCounts, the layout's bodyIndexCount, and not on the adapter's
         * size. With two items or fewer, the first gets the left edge and any other position gets
         * the gap plus the right edge. With five items, index 0 gets the left edge, index 4 gets
         * the gap and the right edge, and indices 1–3 get only the gap.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemSize = itemCounts
            // A view with no adapter position yields -1 (NO_POSITION). It takes the non-first
            // branch: the gap plus the right edge when there are two items or fewer, or the gap
            // only when there are more.
            val position: Int = parent.getChildAdapterPosition(view)
            LogHelper.d("SpacesItemDecoration", "itemSize = $itemSize  position = $position")

            if (itemSize <= 2) { //只有两个的情况下，最左侧和最右侧都添加边距
                if (position == 0) {
                    outRect.left = edgeSpace
                    outRect.right = 0
                } else {
                    outRect.left = space
                    outRect.right = edgeSpace
                }
            } else {
                if (position == 0) { //最左侧item只设置左侧边距
                    outRect.left = edgeSpace
                    outRect.right = 0
                } else if (position == itemSize - 1) { //最右侧item设置左侧间隔及右侧边距
                    outRect.left = space
                    outRect.right = edgeSpace
                } else { //中间item只设置左侧间隔
                    outRect.left = space
                    outRect.right = 0
                }
            }
        }
    }
}
