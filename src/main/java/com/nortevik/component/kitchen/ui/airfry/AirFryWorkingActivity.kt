/*
 * Shows the live state of an air fryer cook session and lets the user pause, resume, skip or stop
 * it. start passes a config model string through the intent, initParam reads it back and initData
 * hands it to the view model. From then on the view model's status LiveData drives the screen:
 * each non-null status is stored in airFryStatus and run through statusFilter, which either leaves
 * the screen or rebuilds the title, top panel, timeline rows and buttons. Button and timeline
 * callbacks read the latest stored status, and cloud errors go through handleCloudError, which
 * picks a dialog, toast, refresh or exit for each error code.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.adapter.TimeLineAdapter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.LineItem
import com.nortevik.component.kitchen.databinding.AirfryActivityWorkingBinding
import com.nortevik.component.kitchen.ui.common.KitchenCookEndActivity
import com.nortevik.component.kitchen.utils.ErrorDialogHelper
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.viewmodel.AirFryViewModel
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.AirfryStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.CookDetailsInfo
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import kotlinx.android.synthetic.main.airfry_activity_working.*
import java.util.Locale

class AirFryWorkingActivity : BaseMvvmActivity<AirfryActivityWorkingBinding, AirFryViewModel>() {

    /**
     * Built once in initTimeLine over timeLineList; it is refreshed only through
     * notifyDataSetChanged after that list is rebuilt.
     */
    private lateinit var adapter: TimeLineAdapter
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place on every status
     * update and never reassigned.
     */
    private var timeLineList: MutableList<LineItem> = mutableListOf()
    /**
     * Latest status from the LiveData. It is lateinit, so the click handlers and timeline
     * callbacks throw if used before the first status arrives.
     */
    private lateinit var airFryStatus: AirfryStatus
    /**
     * Read from the intent extras in initParam and copied to the view model in initData, so
     * initData throws if initParam has not set it first.
     */
    lateinit var configMod: String
    private var offlineDialog: IOSMsgDialog? = null//离线弹窗
    /**
     * Previous cookStatus, used by updateTopView to detect the step from a preheat state to
     * cooking. It starts empty, so the first update never animates.
     */
    private var lastCookStatus = ""
    /**
     * Set to false after the first hardware error, so only one error dialog is shown for the life
     * of this activity; nothing resets it.
     */
    private var isFirstShowError = true

    companion object {
        fun start(configModel: String) {
            val bundle = Bundle()
            // The key must match the one initParam reads.
            bundle.putString("configModel", configModel)
            ActivityUtils.startActivity(bundle, AirFryWorkingActivity::class.java)
        }
    }

    override fun layoutId() = R.layout.airfry_activity_working
    override fun initVariableId() = BR.viewModel

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0F)
        SystemBarHelper.setHeightAndPadding(this, findViewById(R.id.toolbar))
        // The toolbar arrow and onBackPressed both leave through KitchenManager.goBackFromModule
        // rather than a plain finish.
        toolbar.setNavigationOnClickListener { KitchenManager.goBackFromModule(this) }
        initTimeLine()
    }

    override fun initParam() {
        super.initParam()
        intent?.run {
            extras?.run {
                // A missing key yields an empty string; missing extras leave configMod unset.
                configMod = getString("configModel", "")
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.configMod = configMod
    }

    /**
     * airfryerTimelineview
     */
    private fun initTimeLine() {
        // skip asks for confirmation first. The step type follows from whether cookStatus contains
        // "heat": "heating", "preheatStop" and "preheatEnd" give "preheat", and any other status
        // gives "cook".
        adapter = TimeLineAdapter(timeLineList, object : TimeLineAdapter.OnClickListener {
            override fun skip() {
                val msg: String
                val type: String
                if (airFryStatus.cookStatus.contains("heat")) {
                    msg = getString(R.string.air_fryer_skip_preheat)
                    type = "preheat"
                } else {
                    msg = getString(R.string.air_fryer_skip_cooking)
                    type = "cook"
                }
                val dialog = IOSMsgDialog.init(supportFragmentManager, this@AirFryWorkingActivity)
                dialog.setTitle(msg)
                dialog.setNegativeButton(resources.getString(R.string.common_cancel))
                dialog.setPositiveButton(StringUtils.getString(R.string.common_skip), {
                    viewModel.skipStep(type)
                }, ContextCompat.getColor(this@AirFryWorkingActivity, R.color.color_fa584d))
                dialog.show()

            }

            override fun startCook() {
                // Unlike skip and stop, this starts cooking after preheat with no confirmation
                // dialog.
                viewModel.preheatCook()
            }
        })
        rv_timeline.layoutManager = LinearLayoutManager(this)
        rv_timeline.adapter = adapter
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Message code 2 from the view model closes the module.
            2 -> {
                KitchenManager.goBackFromModule(this@AirFryWorkingActivity)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.initOwner(this)
        viewModel.getAirFryStatusLiveData().observe(this, Observer {
            // Null emissions are ignored, so airFryStatus keeps the last real status.
            if (it != null) {
                airFryStatus = it
                statusFilter()
            }
        })

        // Clicks are debounced at 500 ms. The check is case-sensitive: "cookStop", "preheatStop"
        // and "keepStop" resume, while any other status, including "standby", pauses.
        ClickUtils.applyGlobalDebouncing(btn_pause_continue, 500) {
            if (airFryStatus.cookStatus.contains("Stop")) {
                viewModel.resumeWork()
            } else {
                viewModel.pauseWork()
            }
        }
        ClickUtils.applyGlobalDebouncing(btn_start_cook, 500) {
            // Order matters because "preheatEnd" matches "heat" before anything else. A status
            // that matches none of the branches still shows the dialog, but with an empty title.
            val msg = when {
                airFryStatus.cookStatus.contains("heat") -> {
                    getString(R.string.air_fryer_stop_preheat)
                }
                airFryStatus.cookStatus.contains("cook") -> {
                    getString(R.string.air_fryer_stop_cooking)
                }
                airFryStatus.cookStatus.contains("keep") -> {
                    getString(R.string.air_fryer_stop_keeping)
                }
                else -> {
                    ""
                }
            }
            val dialog = IOSMsgDialog.init(supportFragmentManager, this@AirFryWorkingActivity)
            dialog.setTitle(msg)
            dialog.setNegativeButton(resources.getString(R.string.common_cancel))
            dialog.setPositiveButton(StringUtils.getString(R.string.common_stop), {
                viewModel.endCook()
            }, ContextCompat.getColor(this@AirFryWorkingActivity, R.color.color_fa584d))
            dialog.show()
        }
    }

    /**
     * 状态过滤
     */
    private fun statusFilter() {
        // Preheat finished with no cook steps means nothing is left to run, so the screen exits
        // before checkStatus. If steps exist, it falls through and the first step row is
        // highlighted.
        if (airFryStatus.cookStatus == "preheatEnd") {
            if (airFryStatus.stepArray.isEmpty()) {//预热完成，没有烹饪步骤
                KitchenManager.goBackFromModule(this)
                return
            }
        }
        // Any status that checkStatus rejects, such as "standby", sends the user back.
        if (checkStatus()) {
            // "cookEnd" passes checkStatus because it contains "cook", so it is caught here and
            // opens the end screen instead of redrawing.
            if ("cookEnd" == airFryStatus.cookStatus) {
                startActivity(Intent(this@AirFryWorkingActivity, KitchenCookEndActivity::class.java))
                finish()
            } else {
                updateTitle()
                updateTopView()
                updateTimelineView()
                updateBottomBtn()
            }
        } else {
            //回到主页
            KitchenManager.goBackFromModule(this)
        }
    }

    /**
     * status状态校正
     */
    private fun checkStatus(): Boolean {
        // The checks are substring tests: every status containing "heat" or "cook" passes,
        // including "preheatEnd" and "cookEnd". Keep states pass only by exact match with
        // "keeping" or "keepStop".
        return when {
            airFryStatus.cookStatus.contains("heat") -> true
            airFryStatus.cookStatus.contains("cook") -> true
            airFryStatus.cookStatus == "keeping" -> true
            airFryStatus.cookStatus == "keepStop" -> true
            else -> false
        }
    }

    /**
     * 更新title
     */
    private fun updateTitle() {
        // Title precedence: the keep label, then the preheat label unless preheat has ended, then
        // the current step's recipe name in "programs" mode, otherwise the first step's name.
        // "preheatEnd" therefore shows a recipe name.
        var cookTitle: String? = when {
            airFryStatus.cookStatus.contains("keep") -> {
                //保温
                getString(R.string.air_fryer_keep)
            }
            airFryStatus.cookStatus.contains("heat") && airFryStatus.cookStatus != "preheatEnd" -> {
                //预热
                getString(R.string.air_fryer_preheat)
            }
            airFryStatus.cookMode == "programs" -> {
                airFryStatus.stepArray[airFryStatus.stepIndex].recipeName
            }
            else -> {
                airFryStatus.stepArray[0].recipeName
            }
        }
        // The fallback name comes from the mode of stepArray[stepIndex], even when the empty name
        // came from stepArray[0].
        if (TextUtils.isEmpty(cookTitle)) {
            cookTitle = KitchenUtils.getRecipeName(airFryStatus.stepArray[airFryStatus.stepIndex].mode)
        }
        toolbar.customerTitle = cookTitle ?: ""
    }

    /**
     * 更新bottom button
     */
    private fun updateBottomBtn() {
        // Once preheat has ended there is nothing to pause, so only the stop button stays visible.
        if (airFryStatus.cookStatus == "preheatEnd") {
            btn_pause_continue.visibility = View.GONE
        } else {
            btn_pause_continue.visibility = View.VISIBLE
        }
        btn_start_cook.visibility = View.VISIBLE
        if (airFryStatus.cookStatus.contains("Stop")) {
            btn_pause_continue.text = getString(R.string.air_fryer_continue)
        } else {
            btn_pause_continue.text = getString(R.string.air_fryer_pause)
        }
    }

    /**
     * 更新顶部视图
     */
    private fun updateTopView() {
        when {
            // Any heat status shows the solid preheat colour. The first update after a heat status
            // animates to the cooking colour over 1000 ms, and every later update sets the cooking
            // colour directly.
            airFryStatus.cookStatus.contains("heat") -> {//预热 橙色
                rl_home_parent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffb35c))
            }
            lastCookStatus.contains("heat") -> {//预热整体渐变 红色
                val animator: ValueAnimator = ObjectAnimator.ofInt(rl_home_parent, "backgroundColor", ContextCompat.getColor(this, R.color.color_ffb35c), ContextCompat.getColor(this, R.color.color_ff7d5d))
                animator.duration = 1000
                // ArgbEvaluator blends each colour channel separately; without it the packed int
                // would be interpolated as a plain number and show unrelated colours.
                animator.setEvaluator(ArgbEvaluator())
                animator.start()
            }
            else -> {// 烹饪 红色
                rl_home_parent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff7d5d))
            }
        }
        // This is stored only after the colour choice, so the next update compares against this
        // status.
        lastCookStatus = airFryStatus.cookStatus
        if (airFryStatus.cookStatus.contains("heat")) {//预热
            lottie_cook_status.visibility = View.GONE
            lottie_preheat_status.visibility = View.VISIBLE
            // "preheatStop" and "preheatEnd" freeze the preheat animation. Other heat states start
            // it only if it is not already running, so repeated updates do not restart it.
            when (airFryStatus.cookStatus) {
                "preheatStop", "preheatEnd" -> {
                    lottie_preheat_status.pauseAnimation()
                }
                else -> {
                    if (!lottie_preheat_status.isAnimating) {
                        lottie_preheat_status.playAnimation()
                    }
                }
            }
            tv_cook_title.text = getString(R.string.air_fryer_preheating)
            tv_cook_time.text = KitchenUtils.timeFormatHHMM(airFryStatus.preheatLastTime)
            // For example, preheatTemp 180 with tempUnit "c" gives "180 °C".
            tv_cook_temp.text = "${airFryStatus.preheatTemp} \u00b0${airFryStatus.tempUnit.toUpperCase(Locale.ROOT)}"
            lottie_cook_status.pauseAnimation()
        } else {//烹饪
            lottie_preheat_status.visibility = View.GONE
            lottie_cook_status.visibility = View.VISIBLE
            when (airFryStatus.cookStatus) {
                "cookStop", "keepStop" -> {
                    lottie_cook_status.pauseAnimation()
                }
                else -> {
                    if (!lottie_cook_status.isAnimating) {
                        lottie_cook_status.playAnimation()
                    }
                }
            }
            tv_cook_title.text = getString(R.string.air_fryer_remain_time)
            // Destructuring is positional: the second and fourth components of CookDetailsInfo are
            // taken. Reordering that class's constructor would silently change what is shown here.
            val (_, cookTemp, _, cookRemainTime) = airFryStatus.stepArray[airFryStatus.stepIndex]
            tv_cook_time.text = KitchenUtils.timeFormatHHMM(cookRemainTime)
            tv_cook_temp.text = "$cookTemp \u00b0${airFryStatus.tempUnit.toUpperCase(Locale.ROOT)}"
            lottie_preheat_status.pauseAnimation()
        }

        tv_total_time.text = KitchenUtils.timeFormatHHMM(airFryStatus.totalTimeRemaining)
        val text = KitchenUtils.getAmPmText(this@AirFryWorkingActivity, airFryStatus.totalTimeRemaining)
        tv_ready_at_ampm.text = text
        // The am/pm label is hidden whenever KitchenUtils returns empty text for it.
        if (TextUtils.isEmpty(text)) {
            tv_ready_at_ampm.visibility = View.GONE
        } else {
            tv_ready_at_ampm.visibility = View.VISIBLE
        }
        tv_ready_at.text = KitchenUtils.getDelayTime2(airFryStatus.totalTimeRemaining, this)
    }

    override fun onBackPressed() {
        KitchenManager.goBackFromModule(this)
    }

    /**
     * 更新时间轴状态
     */
    private fun updateTimelineView() {
        timeLineList.clear()
        // Row 0 is always the start-time row, with viewType 2. Keep states then add only the keep
        // row; otherwise a preheat row is added when preheatSetTime is non-zero, followed by one
        // row per step.
        val lineItem = LineItem(0, KitchenUtils.parseTimestamp(airFryStatus.startTime, this), false, 0, 2, "", "", false, 0)
        timeLineList.add(lineItem)
        when {
            airFryStatus.cookStatus.contains("keep") -> {
                //只有keep
                handlerKeepStatus()
            }
            else -> {
                if (airFryStatus.preheatSetTime != 0) {
                    handlerPreheatStatus()
                }
                handlerCookStatus()
            }
        }
        adapter.notifyDataSetChanged()
        if (airFryStatus.stepIndex != 0) {
            // Row 0 is always the start-time row, hence the +1, and a preheat row shifts the steps
            // by one more. When stepIndex is 0 the current scroll position is kept.
            val preheatRows = if (airFryStatus.preheatSetTime != 0 && !airFryStatus.cookStatus.contains("keep")) 1 else 0
            rv_timeline.scrollToPosition(airFryStatus.stepIndex + 1 + preheatRows)
        }
    }

    /**
     * 烹饪，处理时间轴状态
     */
    private fun handlerCookStatus() {
        // Each step gets viewType 1 if it is the current step and cookStatus contains "cook"
        // (including "cookStop"), 2 if it comes before stepIndex, and 0 otherwise. For example, 3
        // steps with stepIndex 1 while cooking give 2, 1, 0.
        repeat(airFryStatus.stepArray.size) { index ->
            var shakeStatus = 0
            var viewType = 0
            var isHighlight = false
            val info = airFryStatus.stepArray[index]
            var showLine = false
            if (index == airFryStatus.stepIndex && airFryStatus.cookStatus.contains("cook")) {
                //烹饪中
                showLine = true
                shakeStatus = airFryStatus.shakeStatus
                viewType = 1
            } else if (index < airFryStatus.stepIndex) {
                //完成
                viewType = 2
            } else if (airFryStatus.cookStatus == "preheatEnd" && index == 0) {//预热完成
                isHighlight = true
            }
            // The last step never draws a connecting line, even when it is the current step.
            if (index == airFryStatus.stepArray.size - 1) {
                showLine = false
            }
            val temp = "${info.cookTemp}\u00b0${airFryStatus.tempUnit.toUpperCase(Locale.ROOT)} ${KitchenUtils.timeFormatHM(info.cookSetTime)}"
            var recipeName = handleRecipeName(info)
            //get category recipe by mode
            val categoryRecipe = viewModel.getAirFryPresetRecipeByMode(info.mode)
            // When the preset for this mode has step titles and there are several steps, the title
            // at this index replaces the recipe name and the line is hidden. The title list must
            // then have an entry for every step index.
            categoryRecipe?.differ?.stepArrayTitle?.let {
                if (it.isNotEmpty() && airFryStatus.stepArray.size > 1) {
                    recipeName = it[index]
                    showLine = false
                }
            }
            // Every step row shares one paused flag: 1 while "cookStop", otherwise 0.
            val itemState = if (airFryStatus.cookStatus == "cookStop") 1 else 0
            val item = LineItem(1, KitchenUtils.parseTimestamp(info.cookEndTime, this), showLine, shakeStatus, viewType, recipeName, temp, isHighlight, itemState)
            timeLineList.add(item)
        }
    }

    /**
     * 处理使用默认recipe名称的情况
     */
    private fun handleRecipeName(info: CookDetailsInfo): String {
        val recipeName = info.recipeName
        // An empty or null recipe name falls back to the default name for the step's mode.
        return if (TextUtils.isEmpty(recipeName)) {
            KitchenUtils.getRecipeName(info.mode)
        } else {
            recipeName
        }
    }

    /**
     * 预热，处理时间轴状态
     */
    private fun handlerPreheatStatus() {
        val viewType: Int
        // While heating, paused or ended, the preheat row is the current one (viewType 1). In any
        // other status, which is cooking after preheat, it is marked done (viewType 2). Its line
        // shows only while heating or paused with steps still to come.
        val showLine = when (airFryStatus.cookStatus) {
            "heating", "preheatEnd", "preheatStop" -> {
                viewType = 1
                airFryStatus.stepArray.isNotEmpty() && airFryStatus.cookStatus != "preheatEnd"
            }
            else -> {
                viewType = 2
                false
            }
        }
        val temp = "${airFryStatus.preheatTemp}\u00b0${airFryStatus.tempUnit.toUpperCase(Locale.ROOT)} ${KitchenUtils.timeFormatHM(airFryStatus.preheatSetTime)}"
        // For the row state, heating gives 0, paused gives 1, and ended or already past gives 2.
        val itemState = when (airFryStatus.cookStatus) {
            "heating" -> 0
            "preheatStop" -> 1
            else -> 2
        }
        val item = LineItem(1, KitchenUtils.parseTimestamp(airFryStatus.preheatEndTime, this), showLine, 0, viewType, getString(R.string.air_fryer_preheat), temp, false, itemState)
        timeLineList.add(item)
    }

    /**
     * handler keep状态
     */
    private fun handlerKeepStatus() {
        // The first two components of the current step are read positionally, so they depend on
        // the field order of CookDetailsInfo.
        val (cookSetTime, cookTemp) = airFryStatus.stepArray[airFryStatus.stepIndex]
        val temp = "${cookTemp}\u00b0${airFryStatus.tempUnit.toUpperCase(Locale.ROOT)} ${KitchenUtils.timeFormatHM(cookSetTime)}"
        val itemState = if (airFryStatus.cookStatus == "keepStop") 1 else 0
        // The keep row has no end time, so it shows an empty timestamp.
        val item = LineItem(1, "", false, 0, 1, getString(R.string.air_fryer_keep), temp, false, itemState)
        timeLineList.add(item)
    }

    override fun createViewModel(activity: FragmentActivity): AirFryViewModel {
        return ViewModelProvider(this).get(AirFryViewModel::class.java)
    }

    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            // One offline dialog is built lazily and reused. It is shown only when not already
            // visible, so repeated offline errors do not stack dialogs.
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                if (offlineDialog == null) {//设备离线
                    val dialog = IOSMsgDialog.init(supportFragmentManager, this)
                    dialog.setTitle(resources.getString(R.string.common_device_offline))
                    dialog.setPositiveButton(resources.getString(R.string.common_okay))
                    offlineDialog = dialog
                }
                if (offlineDialog != null && !offlineDialog!!.isVisible) {
                    offlineDialog?.show()
                }
            }
            CloudErrorCode.BYPASS_DEVICE_STANDBY -> {
                // The current status object is marked "standby" and set back on the LiveData so
                // observers see the change, then the module is left.
                val statusLiveData = viewModel.getAirFryStatusLiveData().value
                statusLiveData?.apply {
                    cookStatus = "standby"
                    viewModel.getAirFryStatusLiveData().value = this
                }
                KitchenManager.goBackFromModule(this)
            }
            CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_E2_SHORT, CloudErrorCode.BYPASS_E3_WARN, CloudErrorCode.BYPASS_TOP_E2_SHORT, CloudErrorCode.BYPASS_TOP_E1_OPEN -> {
                // The hardware fault codes share one dialog, shown only for the first fault this
                // activity receives.
                if (isFirstShowError) {
                    ErrorDialogHelper.show(event.errorCode, supportFragmentManager, resources, this@AirFryWorkingActivity)
                }
                isFirstShowError = false
            }
            // Both of these codes ask the user to confirm ending the cook through the same endCook
            // call as the stop button.
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP -> {
                val dialog = IOSMsgDialog.init(supportFragmentManager, this)
                dialog.setTitle(resources.getString(R.string.air_fryer_will_stop_working_title))
                dialog.setMessage(resources.getString(R.string.air_fryer_will_stop_working_desc))
                dialog.setNegativeButton(resources.getString(R.string.common_cancel))
                dialog.setPositiveButton(StringUtils.getString(R.string.common_stop), {
                    viewModel.endCook()
                }, ContextCompat.getColor(this@AirFryWorkingActivity, R.color.color_fa584d))
                dialog.show()
            }
            CloudErrorCode.BYPASS_NO_SUPPORT -> {
                // This code only triggers a fresh status request; the screen updates when the new
                // status arrives.
                viewModel.getAirFryStatus()
            }
            else -> {
                CustomToastUtil.showShort(event.errorMessage)
            }
        }
        // Every code is reported as handled, including the toast fallback.
        return true
    }
}
