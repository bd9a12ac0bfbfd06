/*
 * Runs the home screen of a connected body scale by binding a view model and turning its live data
 * into a line chart, a current-weight panel and a grid of health indicators. Each new list of
 * all-day last records is converted to chart data on a background thread and drawn. Chart scroll
 * callbacks pick an index, which is written back to the view model as the current weight and as a
 * pair with the record before it. The current-weight observer then fills the indicator grid.
 * Bluetooth state events start refreshes and unconfirmed-record checks, and three observers
 * registered with observeForever are removed in onDestroy.
 */
package com.nortevik.component.healthy.device.bodyscale.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.nortevik.component.healthy.device.bodyscale.model.UserAndWeight
import com.nortevik.component.healthy.device.bodyscale.ui.babymode.BabyModeIntroduceActivity
import com.nortevik.component.healthy.device.bodyscale.ui.babymode.BabyModeWeighingActivity
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.graphs.DataGraphsActivity
import com.nortevik.component.healthy.device.bodyscale.ui.guide.BodyScaleUserGuideActivity
import com.nortevik.component.healthy.device.bodyscale.ui.guide.WhyWeightChangeQuicklyActivity
import com.nortevik.component.healthy.device.bodyscale.ui.indicator.BodyScaleIndicatorDialogFragment
import com.nortevik.component.healthy.device.bodyscale.ui.manualinput.ManualInputActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.component.healthy.device.bodyscale.ui.setting.BodyScaleSettingActivity
import com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.UnconfirmedDialogFragment
import com.nortevik.component.healthy.device.bodyscale.ui.weight.adapter.WeightDetailAdapter
import com.nortevik.component.healthy.device.bodyscale.ui.weighting.BodyScaleWeightingActivity
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleLineChart
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleMarkView
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleChartData
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleMarkViewData
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleQueryType
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.ChartViewUtil
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.WidgetDataUtils
import com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.helper.Direction
import com.nortevik.component.healthy.device.common.activity.BluetoothDetectionTipActivity
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMainBinding
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFirmwareDeviceResource
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import no.nordicsemi.android.ble.livedata.state.ConnectionState
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Also acts as the adapter's indicator click listener, so a tap on a grid cell opens the indicator
 * dialog through clickIndicatorItem.
 */
class BodyScaleMainActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityMainBinding, BodyScaleMainVM>(),
    WeightDetailAdapter.ItemClickListener {

    /**
     * Makes initFloatingActionButtonMenu run on the first onResume only; a second run would bind
     * the listeners again and could schedule another automatic menu opening.
     */
    private var isFabMenuInit = false
    private var weightDetailAdapter: WeightDetailAdapter? = null
    /**
     * Each holds the last dialog shown, so a second request while it is visible is ignored,
     * without keeping the fragment alive after it closes.
     */
    private var indicatorDialogFragment: WeakReference<BodyScaleIndicatorDialogFragment?>? = null
    private var unconfirmedDialogFragment: WeakReference<UnconfirmedDialogFragment?>? = null
    override fun layoutId(): Int = R.layout.healthy_body_scale_activity_main

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): BodyScaleMainVM =
        ViewModelProvider(this)[BodyScaleMainVM::class.java]

    /**
     * Makes the status bar immersive with light content and pads the title bar by its height. No
     * toolbar view is returned to the base class.
     */
    override fun getToolbarView(): View? {
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, false)
        SystemBarHelper.setHeightAndPadding(this, this.binding.titleBar.constraintLayoutTitle)
        return null
    }

    override fun initData() {
        super.initData()
        handleFirmware()
    }

    /**
     * Runs only when device info is present: builds the firmware request from the device cid, an
     * image resource picked by its config model and the device-home origin, then passes it to the
     * provider that ARouter looks up.
     */
    private fun handleFirmware() {
        HealthyDeviceManager.deviceInfo?.let {
            val firmwareParam = FirmwareParam(
                it.cid,
                UpdateFirmwareDeviceResource.getDeviceUpdateImgResourceId(it.configModel),
                false,
                null,
                UpdateFromEnum.FROM_DEVICE_HOME
            )
            ARouter.getInstance().navigation(IFirmwareProvider::class.java).firmwareProcess(firmwareParam)
        }
    }

    /**
     * The background is a four-colour gradient from top to bottom. initClick runs before
     * autoRefresh, so the refresh listener that starts the cloud sync is in place when the refresh
     * begins.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val colorArr = intArrayOf(
            ContextCompat.getColor(this, R.color.color_01bab5),
            ContextCompat.getColor(this, R.color.color_00c1bc),
            ContextCompat.getColor(this, R.color.color_71e9c3),
            ContextCompat.getColor(this, R.color.color_f7f7f7)
        )
        val bgDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArr)
        binding.rlMainContainer.background = bgDrawable
        binding.title = HealthyDeviceManager.deviceInfo?.deviceName
        initRecyclerView()
        initChartView()
        initClick()
        autoRefresh()
    }

    /**
     * The menu is anchored to the fab and opens to the left. It opens by itself after 280 ms only
     * when the current user's profile is complete, the baby-mode first-expand flag is still set
     * and the menu is not already open.
     */
    private fun initFloatingActionButtonMenu() {
        //新生儿模式悬浮提示
        //baby mode first show tip.
        with(binding.fabMenu) {
            bindAnchorView(binding.fab)
            setMenuDirection(Direction.LEFT)
            if (BodyScaleUtil.checkUserInfoComplete(this@BodyScaleMainActivity.viewModel.currentUser.value)
                && MMKVHelper.getBabyModeFirstExpand()
                && !isShowing()
            ) {
                postDelayed({ showMenu() }, 280)
            }
            // Tapping the arrow or baby mode clears the first-expand flag, so the automatic
            // opening does not happen again. Baby mode also clears the tips flag. Its first use
            // opens the introduction and clears the first-weight flag, and later uses go straight
            // to weighing.
            setOnFABMenuSelectedListener { _, id ->
                when (id) {
                    R.id.arrow -> {
                        //改变状态
                        MMKVHelper.setBabyModeFirstExpand(false)
                    }

                    R.id.baby_mode -> {
                        //新生儿模式
                        MMKVHelper.setBabyModeFirstExpand(false)
                        MMKVHelper.setBabyModeTipsFirstExpand(false)
                        if (MMKVHelper.getBabyModeFirstWeight()) {
                            MMKVHelper.setBabyModeFirstWeight(false)
                            ActivityUtils.startActivity(
                                this@BodyScaleMainActivity,
                                BabyModeIntroduceActivity::class.java
                            )
                        } else {
                            ActivityUtils.startActivity(
                                this@BodyScaleMainActivity,
                                BabyModeWeighingActivity::class.java
                            )
                        }
                    }

                    R.id.manual_input -> {
                        //手动录入
                        ActivityUtils.startActivity(ManualInputActivity::class.java)
                    }
                }
            }
            // The tip shows only when the menu has just been closed by hand while the tips flag is
            // still set. The flag is cleared once the tip appears, so it is shown one time.
            // Opening the menu, or closing it any other way, hides it.
            setOnFABMenuShowListener { isOpen, isManualClose ->
                if (isOpen || !isManualClose || !MMKVHelper.hasBabyModeTisFirstExpand()) {
                    //隐藏
                    binding.clBabyModeTips.visibility = View.GONE
                } else {
                    //延迟280ms显示提示
                    binding.clBabyModeTips.postDelayed({
                        binding.clBabyModeTips.visibility = View.VISIBLE
                        MMKVHelper.setBabyModeTipsFirstExpand(false)
                    }, 280)
                }
            }
            // A tap only hides the tip, since its flag was already cleared when it appeared.
            binding.clBabyModeTips.setOnClickListener { binding.clBabyModeTips.visibility = View.GONE }
        }
    }

    /**
     * Both are assigned in initChartView, which initView calls, so chart loading must not start
     * before initView.
     */
    private lateinit var lineChart: BodyScaleLineChart
    private lateinit var markView: BodyScaleMarkView

    /**
     * Both line ends use the same colour and the shadow is transparent, so the line is
     * flat-coloured with no fill. The mark view copies the chart's line width, and scrolling is
     * enabled on both views so they move together.
     */
    private fun initChartView() {
        lineChart = binding.bodyScaleLineChart
        markView = binding.bodyScaleMarkView
        lineChart.setLineStartColor(ContextCompat.getColor(this, R.color.color_88e0cf))
        lineChart.setLineEndColor(ContextCompat.getColor(this, R.color.color_88e0cf))
        lineChart.setSelectedColor(ContextCompat.getColor(this, R.color.color_ffffff))
        lineChart.setXAxisTextSize(ChartViewUtil.dp2px(this, 11).toFloat())
        lineChart.setXAxisTextColor(ContextCompat.getColor(this, R.color.color_ff_alpha))
        lineChart.setXAxisTextSelectedSize(ChartViewUtil.dp2px(this, 13).toFloat())
        lineChart.setCircleColor(ContextCompat.getColor(this, R.color.color_88e0cf))
        lineChart.setCircleBackColor(ContextCompat.getColor(this, R.color.color_88e0cf))
        lineChart.setCircleRadius(ChartViewUtil.dp2px(this, 4))
        lineChart.setEnableScroll(true)
        markView.enableScroll = true
        lineChart.setShadowStartColor(ContextCompat.getColor(this, R.color.transparent))
        lineChart.setShadowEndColor(ContextCompat.getColor(this, R.color.transparent))
        markView.lineStartColor = ContextCompat.getColor(this, R.color.color_1db9b1)
        markView.lineEndColor = ContextCompat.getColor(this, R.color.color_1db9b1)
        markView.textColor = ContextCompat.getColor(this, R.color.color_ffffff)
        markView.chartLineWidth = lineChart.getLineWidth()
        lineChart.setShowMaxMinValue(false)
        lineChart.isMainPage = true
        markView.setMainPage(true)
    }

    /**
     * The query type is always DAY here. refreshGoalLine runs before loadChartData, so the data
     * type (weight in kg) and the goal value are set on the chart before the data is loaded.
     */
    private fun refreshChartView(chartDataList: List<BodyScaleChartData>) {
        val queryType = BodyScaleQueryType.DAY
        markView.queryType = queryType
        markView.dataType = lineChart.dataType
        refreshGoalLine()
        lineChart.loadChartData(queryType, lineChart.dataType, chartDataList)
        // singlePoint is true only when the loaded data has exactly one entry. The y-range is
        // copied after loading, so the mark view uses the scale the chart just computed.
        markView.singlePoint = lineChart.originChartData.size == 1
        markView.maxYAxisValue = lineChart.getMaxYAxisValue()
        markView.minYAxisValue = lineChart.getMinYAxisValue()
        lineChart.setOnScaleListener(object : BodyScaleLineChart.OnScaleListener {
            // The position indexes chartDataList, and the same index is passed on to
            // changeCurrentWeight for allDayLastRecords, so the two lists are read in parallel.
            // Chart heights are read at callback time, after layout.
            override fun onScaleChanged(position: Int) {
                // Positions past the list size are logged and dropped.
                if (position > chartDataList.size) {
                    LogHelper.w(
                        TAG,
                        "选中位置大于图表数据, position：$position > chartDataList.size: ${chartDataList.size}, 丢弃"
                    )
                    return
                }
                markView.lineChartHeight = lineChart.height
                markView.xAxisHeight = lineChart.getShadowMarginHeight()
                val value = WidgetDataUtils.getDetailTypeData(chartDataList[position], lineChart.dataType)
                markView.setMarkViewData(BodyScaleMarkViewData(value, chartDataList[position].timestamp, chartDataList[position].scaleConfig))
                changeCurrentWeight(position)
            }
        })
        // A tap on the goal value is only logged.
        binding.bodyScaleMarkView.setGoalValueClickListener(object : BodyScaleMarkView.OnGoalValueClickListener {
            override fun onGoalValueClick() {
                LogHelper.i(TAG, "点击目标跳转 ---- setGoalValueClickListener")
            }
        })
        // After loading, the chart scrolls to its last point; with no coordinates nothing scrolls.
        if (lineChart.coordinates.isNotEmpty()) {
            lineChart.smoothScrollTo(lineChart.coordinates.size - 1)
        }
    }

    /**
     * Both views get the same goal and the same data type, so the goal line lines up with the
     * plotted weights. The unit label is the kg string resource.
     */
    private fun refreshGoalLine() {
        val unitName = this.getString(R.string.kg)
        // The conversion to Double runs before the division, so a targetWeightG of 65500
        // gives a goal of 65.5 kg. With no user or no target, the goal is 0.0.
        val goalValue = viewModel.currentUser.value?.targetWeightG?.toDouble()?.div(1000) ?: 0.0
        val type = BodyScaleChartDataType.WEIGHT_KG
        markView.goalLineColor = ContextCompat.getColor(this, R.color.color_ff_alpha)
        markView.setGoalValue(goalValue, unitName)
        markView.dataType = type
        lineChart.setGoalKGValue(goalValue)
        lineChart.dataType = type
    }

    /**
     * These three fields are the state of the repeat filter in changeCurrentWeight; -1 matches no
     * real position.
     */
    private var lastPositionChangeTime = 0L
    private var lastWeightPosition: Int = -1
    private var currentPositionChangeTime = 0L
    private fun changeCurrentWeight(position: Int) {
        // A repeat of the recorded position within one second of the recorded time is skipped. The
        // recorded time and position are set on every call that is not skipped.
        currentPositionChangeTime = System.currentTimeMillis()
        // A zero time means nothing is recorded yet, so the first call always goes through.
        // Integer division sets seconds to 0 for any gap under 1000 ms. For example, position 3 at
        // 10,000 ms and again at 10,800 ms is skipped, but at 11,200 ms it gives 1 and is handled.
        if (lastPositionChangeTime != 0L) {
            val seconds =
                Math.abs(lastPositionChangeTime - currentPositionChangeTime) / 1000
            if (seconds < 1 && lastWeightPosition == position) {
                LogHelper.i(TAG, "过滤处理，1秒内频繁刷新")
                return
            }
        }
        lastPositionChangeTime = currentPositionChangeTime
        lastWeightPosition = position
        // The current weight is set at once, while the diff is posted. The diff pairs the chosen
        // record with the one before it. Position 0 has no predecessor, so null hides the diff
        // panel. A position outside the list, or an empty or null list, changes nothing.
        val allDayLastRecords = viewModel.allDayLastRecords?.value
        if (allDayLastRecords != null && allDayLastRecords.isNotEmpty()) {
            if (position < allDayLastRecords.size) {
                val weightData = allDayLastRecords[position]
                viewModel.currentWeight.value = weightData
                if (position > 0) {
                    viewModel.diff?.postValue(Pair(weightData, allDayLastRecords[position - 1]))
                } else {
                    viewModel.diff?.postValue(null)
                }
            }
        }
    }

    /**
     * The activity is passed as the click listener. The layout manager is set later in
     * changeRecyclerView because the span count depends on the record.
     */
    private fun initRecyclerView() {
        weightDetailAdapter = WeightDetailAdapter(this)
        binding.recyclerView.adapter = weightDetailAdapter
    }

    /**
     * Only stable readings are saved, and unstable ones are ignored. Because it is registered with
     * observeForever, it runs whatever the activity's lifecycle state until onDestroy removes it.
     */
    private val realTimeWeightingUnconfirmedLiveDataObserver = Observer<WeightingData?> {
        it?.let { data ->
            if (data.isStable) {
                viewModel.saveNotDeviceHomeWeightData(it)
            }
        }
    }
    /**
     * Only true calls the view model; false and null are ignored.
     */
    private val notificationEnabledLiveDataObserver = Observer<Boolean?> {
        if (it == true) {
            viewModel.notificationEnabled()
        }
    }
    /**
     * userGuideBack lives on the shared view model, so a true set there by the guide screen closes
     * this screen.
     */
    private val userGuideBackObserver = Observer<Boolean?> {
        if (it == true) {
            finish()
        }
    }

    override fun initViewObservable() {
        viewModel.observeLifecycleOwner(this)
        //测量数据
        viewModel.realTimeWeightingLiveData?.observe(this) {
            // Opens the weighing screen when a reading with a positive weight arrives and the
            // current user's profile is complete; null and zero readings are ignored.
            if (it != null && it.weightG > 0 && BodyScaleUtil.checkUserInfoComplete(viewModel.currentUser.value)) BodyScaleWeightingActivity.startFrom(
                this
            )
        }
        viewModel.realTimeWeightingUnconfirmedLiveData?.observeForever(realTimeWeightingUnconfirmedLiveDataObserver)
        //ble connect notification enabled
        viewModel.notificationEnabledLiveData?.observeForever(notificationEnabledLiveDataObserver)
        // Events whose address differs from the current device cid are ignored. For a matching
        // event, the status bar is updated each time. A connection starts a refresh and an
        // unconfirmed-record check, and a disconnect starts a reconnect.
        viewModel.registerDeviceConnectStateObserver(this) { deviceConnectState ->
            if (deviceConnectState?.macAddress == HealthyDeviceManager.deviceInfo?.cid) {
                initBleConnectStatus(viewModel.isBleConnected())
                //连接成功
                if (viewModel.isBleConnected()) {
                    autoRefresh()
                    //检查所有未确认记录
                    viewModel.syncAllUnconfirmedRecord()
                }
                //连接断开
                if (deviceConnectState?.state == ConnectionState.State.DISCONNECTED) {
                    viewModel.connectToDevice()
                }
            }
        }
        //end sync data
        viewModel.syncEnd.observe(this) {
            // Acts only while a refresh is running, then resets syncEnd to null so the same
            // completion is not used again.
            if (it == true && binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
                viewModel.syncEnd.value = null
            }
        }
        // A null record shows "--" and hides the unit, time, diff and zero-current icon. A record
        // with impEnabled 0 shows that icon. The timestamp is in seconds and is scaled to
        // milliseconds for formatting. Both cases then refresh the indicator grid.
        viewModel.currentWeight.observe(this) {
            if (null == it) {
                binding.tvWeight.text = "--"
                binding.tvWeightUnit.visibility = View.INVISIBLE
                binding.tvWeightTime.visibility = View.INVISIBLE
                binding.llWeightDiff.visibility = View.INVISIBLE
                binding.ivZeroCurrentMode.visibility = View.GONE
            } else {
                binding.ivZeroCurrentMode.visibility = if (it.impEnabled == 0) View.VISIBLE else View.GONE
                val weight = BodyScaleUtil.weightG2KgString(it)
                binding.tvWeight.text = weight
                binding.tvWeightUnit.visibility = View.VISIBLE
                binding.tvWeightTime.visibility = View.VISIBLE
                binding.tvWeightTime.text = BodyScaleUtil.getTimeFormat(this).format(it.timestamp * 1000)
            }
            //设置适配数据
            setAdapterData(it)
        }
        //用户切换
        viewModel.currentUser.observe(this) {
            //true 完整
            if (!BodyScaleUtil.checkUserInfoComplete(it)) {
                // An incomplete profile sends the user to the guide. Avatar and initial are set
                // only for complete profiles.
                ActivityUtils.startActivity(
                    this@BodyScaleMainActivity,
                    BodyScaleUserGuideActivity::class.java
                )
            } else {
                // With an avatar URL the image is loaded circle-cropped with a placeholder and a
                // cross-fade, and the initial is hidden. Otherwise the initial is shown.
                if (!it.avatarUrl.isNullOrEmpty()) {
                    val options: RequestOptions = RequestOptions()
                        .placeholder(R.drawable.healthy_default_avatar_nor)
                        .circleCrop()
                    Glide.with(this)
                        .load(it.avatarUrl)
                        .apply(options)
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(binding.ivUserAvatar)
                    binding.tvUserAvatar.visibility = View.GONE
                    binding.ivUserAvatar.visibility = View.VISIBLE
                } else {
                    binding.ivUserAvatar.visibility = View.GONE
                    binding.tvUserAvatar.visibility = View.VISIBLE
                    if (!it?.nickname.isNullOrEmpty()) {
                        // The first character is uppercased with the root locale, so "anna"
                        // becomes "A". An empty nickname leaves the previous text in place.
                        binding.tvUserAvatar.text = it?.nickname?.substring(0, 1)?.uppercase(Locale.ROOT)
                    }
                }
            }
        }
        // Null or 0 sub-users show the add icon; any other count shows the switch icon.
        viewModel.subUserCount.observe(this) {
            //没有子用户时显示添加按钮
            if (it == null || it == 0) {
                binding.ivSwitchUser.setImageResource(R.drawable.body_scale_icon_add_user)
            } else {
                //子用户>=1，显示切换按钮
                binding.ivSwitchUser.setImageResource(R.drawable.body_scale_icon_switch_user)
            }
        }
        // first is the newer record and second the one before it, as paired in
        // changeCurrentWeight. The arrow compares grams: 70,500 against 71,000 gives -500, so it
        // points down, and equal weights also point down. The text is the absolute difference of
        // the two kg values, formatted with two decimals.
        viewModel.diff?.observe(this) {
            if (it != null) {
                binding.llWeightDiff.visibility = View.VISIBLE
                val weight1 = it.first?.weightG ?: 0
                val weight2 = it.second?.weightG ?: 0
                binding.tvWeightDiff1.setCompoundDrawablesWithIntrinsicBounds(
                    if (weight1 - weight2 <= 0) ContextCompat.getDrawable(
                        this,
                        R.drawable.body_scale_icon_weight_down
                    ) else ContextCompat.getDrawable(this, R.drawable.body_scale_weight_up), null, null, null
                )
                val max = BodyScaleUtil.weightG2Kg(it.first!!)
                val min = BodyScaleUtil.weightG2Kg(it.second!!)
                binding.tvWeightDiff1.text = String.format("%.2f", Math.abs(max.toFloat() - min.toFloat()))
            } else {
                binding.llWeightDiff.visibility = View.INVISIBLE
            }
        }
        // true shows the tip card and its spacer, false hides both, and null is ignored.
        viewModel.changeTooFastTip?.observe(this) {
            LogHelper.i(TAG, "refreshShowTip===判断连续两次称重变化是否过快showTip:${it}")
            if (it != null) {
                binding.cardViewTip.visibility = if (it) View.VISIBLE else View.GONE
                binding.space.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // Each new list of records rebuilds the chart.
        viewModel.allDayLastRecords?.observe(this) {
            loadingWeightData(it)
        }
        // Registered with observeForever so the guide can close this screen while it is not
        // active; it is removed in onDestroy.
        shareVM.userGuideBack.observeForever(userGuideBackObserver)
        viewModel.allUnconfirmedRecords?.observe(this) {
            showUnconfirmedDialog(it)
        }
        //设备数据返回监听
        HealthyDeviceManager.deviceInfoList?.observe(this) {
            // The device info is refreshed before the title is read, so the title shows the
            // updated name.
            HealthyDeviceManager.updateDeviceInfo()
            binding.titleBar.tvTitle.text = HealthyDeviceManager.deviceInfo?.deviceName
        }
    }

    /**
     * A null or empty list does nothing. The dialog is not cancelable and is shown only when no
     * tracked one is visible. The list itself is not passed to the dialog.
     */
    private fun showUnconfirmedDialog(unconfirmedList: List<UserAndWeight>?) {
        unconfirmedList?.let { list ->
            if (list.isNotEmpty()) {
                if (unconfirmedDialogFragment?.get()?.isVisible != true) {
                    UnconfirmedDialogFragment.init(supportFragmentManager).apply {
                        setCancelableAll(false)
                        show()
                        unconfirmedDialogFragment = WeakReference(this)
                    }
                }
            }
        }
    }

    /**
     * Conversion runs on the computation scheduler, a null result becomes an empty list, and the
     * views are updated on the main thread. The chart is cleared first, and refreshChartView is
     * posted to the chart so it runs after the change to visible has been laid out. Errors are
     * only printed, and the subscription is disposed with the activity.
     */
    private fun loadingWeightData(dataList: List<ScaleWeightDataEntity>) {
        val disposable = Observable
            .just(dataList)
            .map {
                BodyScaleUtil.convertChartDataList(it) ?: emptyList()
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chartDataList ->
                if (chartDataList.isNotEmpty()) {
                    binding.tvEmptyData.visibility = View.GONE
                    lineChart.visibility = View.VISIBLE
                    markView.visibility = View.VISIBLE
                    lineChart.cleanData()
                    lineChart.post {
                        refreshChartView(chartDataList)
                    }
                } else {
                    binding.tvEmptyData.visibility = View.VISIBLE
                    lineChart.visibility = View.GONE
                    markView.visibility = View.GONE
                    // With no records, both values are posted as null, which shows "--" and hides
                    // the diff panel.
                    viewModel.currentWeight.postValue(null)
                    viewModel.diff?.postValue(null)
                }
            }, Throwable::printStackTrace)
        disposeOnDestroy(disposable)
    }

    /**
     * Only the first refresh passes true to syncCloudUser; the refresh listener sets it to false
     * afterwards.
     */
    private var isFirstSync = true
    /**
     * Skips the call while a refresh is already running, so connection events during a sync do not
     * start a second one.
     */
    private fun autoRefresh() {
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * binding.status feeds the layout. When connected, the arrow is removed and the animation
     * stops. When disconnected, the animation is shown and played and an end arrow marks the
     * status text as tappable.
     */
    private fun initBleConnectStatus(isConnected: Boolean) {
        binding.status = isConnected
        if (isConnected) {
            binding.titleBar.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.titleBar.tvStatusLottie.cancelAnimation()
        } else {
            binding.titleBar.tvStatusLottie.visibility = View.VISIBLE
            // 获取 drawableEnd
            val drawableEnd = ContextCompat.getDrawable(this, R.drawable.healthy_arrow_right_white_8)
            // 设置新的 compoundDrawables
            binding.titleBar.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawableEnd,
                null
            )
            binding.titleBar.tvStatusLottie.playAnimation()
        }
    }

    private fun initClick() {
        binding.titleBar.iconReturn.click {
            finish()
        }
        // Each refresh syncs users, passing the first-sync flag, and then weight data. The spinner
        // stops when syncEnd reports true.
        binding.refreshLayout.setOnRefreshListener {
            LogHelper.d(TAG, "refresh Layout: isFirstSync: $isFirstSync")
            viewModel.syncCloudUser(isFirstSync)
            viewModel.syncCloudWeightData()
            if (isFirstSync) {
                isFirstSync = false
            }
        }
        binding.titleBar.iconSetting.click {
            ActivityUtils.startActivity(this, BodyScaleSettingActivity::class.java)
        }
        // The tip is hidden before the explanation screen opens, and the device config model is
        // passed as an extra.
        binding.cardViewTip.click {
            handleChangeTooFastTip()
            //查看为什么体重变化太快
            val bundle = Bundle()
            bundle.putString("KEY_CONFIG_MODEL", HealthyDeviceManager.configModel)
            ActivityUtils.startActivity(
                this,
                WhyWeightChangeQuicklyActivity::class.java,
                bundle
            )
        }
        binding.clDataGraph.click {
            val bundle = Bundle()
            bundle.putString("fromPage", "BodyScaleMainActivity")
            ActivityUtils.startActivity(
                this@BodyScaleMainActivity,
                DataGraphsActivity::class.java,
                bundle
            )
        }
        binding.clAvatar.click {
            MemberActivity.startFrom(this, MemberActionType.MEMBER_CHOOSE)
        }
        // The status text's touch area grows by 30 dp on one side, and the close icon's by 12 dp
        // on every side.
        ClickUtils.expandClickArea(binding.titleBar.tvStatus, DensityUtils.dp2px(this, 30f), 0, 0, 0)
        ClickUtils.expandClickArea(binding.ivTipClose, DensityUtils.dp2px(this, 12f))
        binding.ivTipClose.click {
            handleChangeTooFastTip()
        }
        binding.ivZeroCurrentMode.click {
            CustomToastUtil.showShort(this.getString(R.string.healthy_zero_current_mode_is_open_tips))
        }
        // Opens the Bluetooth help screen only while disconnected; when connected a tap does
        // nothing.
        binding.titleBar.tvStatus.click {
            if (!viewModel.isBleConnected()) {
                ActivityUtils.startActivity(BluetoothDetectionTipActivity::class.java)
            }
        }
    }

    /**
     * The layout is always updated. The list is filled only for adult users, so in baby mode the
     * adapter keeps its old items.
     */
    private fun setAdapterData(it: ScaleWeightDataEntity?) {
        changeRecyclerView(it)
        if (viewModel.isAdultUser()) {
            weightDetailAdapter?.setList(
                BodyScaleUtil.createHealthIndexItems(
                    it, viewModel.currentUser.value
                ), it
            )
        }
    }

    /**
     * Adults get the indicator grid and baby mode gets its own container. Item animations are
     * turned off, so frequent refills do not flicker. The span count comes from the record, and
     * the layout manager and adapter are set again on every call. The cast expects the
     * RecyclerView's animator to be a SimpleItemAnimator.
     */
    private fun changeRecyclerView(it: ScaleWeightDataEntity?) {
        //成人显示详情
        if (viewModel.isAdultUser()) {
            binding.rlBabyHomeContainer.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // 关闭 RecyclerView 的动画效果
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).apply {
                changeDuration = 0
                addDuration = 0
                moveDuration = 0
                removeDuration = 0
                supportsChangeAnimations = false
            }
            val layoutType = BodyScaleUtil.obtainLayoutTypeByWeightData(it)
            val layoutManager = GridLayoutManager(this, layoutType.spanCount)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = weightDetailAdapter
        } else {
            //婴儿模式显示当前页面
            binding.recyclerView.visibility = View.GONE
            binding.rlBabyHomeContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the tip here and in the view model, and clears the diff, which hides the diff panel.
     */
    private fun handleChangeTooFastTip() {
        binding.cardViewTip.visibility = View.GONE
        binding.space.visibility = View.GONE
        viewModel.hideChangeTooFastTip()
        viewModel.diff?.postValue(null)
    }

    /**
     * The menu is built once. The connection status and the unconfirmed-record check run on every
     * resume, so changes made on other screens are picked up.
     */
    override fun onResume() {
        super.onResume()
        if (!isFabMenuInit) {
            initFloatingActionButtonMenu()
            isFabMenuInit = true
        }
        initBleConnectStatus(viewModel.isBleConnected())
        //检查所有未确认记录
        viewModel.syncAllUnconfirmedRecord()
    }

    /**
     * Disconnects from the scale and removes the three observers registered with observeForever;
     * observers bound to the activity's lifecycle are removed by LiveData.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.disconnect()
        viewModel.notificationEnabledLiveData?.removeObserver(notificationEnabledLiveDataObserver)
        viewModel.realTimeWeightingUnconfirmedLiveData?.removeObserver(realTimeWeightingUnconfirmedLiveDataObserver)
        shareVM.userGuideBack.removeObserver(userGuideBackObserver)
    }

    /**
     * Opens one indicator dialog at a time, passing the grid's items, the record and the tapped
     * position; a tap while one is visible is ignored.
     */
    override fun clickIndicatorItem(items: List<HealthIndexItem>, weightData: ScaleWeightDataEntity?, position: Int) {
        if (indicatorDialogFragment?.get()?.isVisible != true) {
            BodyScaleIndicatorDialogFragment.init(supportFragmentManager).apply {
                setData(items, weightData, position)
                show()
                indicatorDialogFragment = WeakReference(this)
            }
        }
    }

    companion object {
        private const val TAG = "BodyScaleMainActivity"
    }
}
