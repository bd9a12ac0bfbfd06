/*
 * Keeps a screen in sync with a working oven and lets the user pause, resume, skip or stop the
 * cook. Each status from the view model's LiveData is stored in ovenStatus and pushed through
 * statusFilter. statusFilter either leaves the screen, opens the cook-end screen, or redraws the
 * title, top panel, timeline and buttons. A one-second CountDownTimer counts lastTime down between
 * status updates and asks for "cookEnd" when it reaches zero. User actions and cloud errors go
 * through dialogs that call view model methods, and the resulting status comes back through the
 * same observer.
 */
package com.nortevik.component.kitchen.ui.oven

import android.annotation.SuppressLint
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.adapter.TimeLineAdapter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.HeatSelectType
import com.nortevik.component.kitchen.bean.LineItem
import com.nortevik.component.kitchen.databinding.OvenActivityWorkingBinding
import com.nortevik.component.kitchen.ui.common.KitchenCookEndActivity
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.viewmodel.OvenViewModel
import com.nortevik.component.kitchen.widget.OpenDoorDialog
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenCookDetailsInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenStatus
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import kotlinx.android.synthetic.main.oven_activity_working.*

class OvenWorkingActivity :
    BaseMvvmActivity<OvenActivityWorkingBinding, OvenViewModel>() {

    // The same list instance is handed to TimeLineAdapter, so updateTimelineView clears and
    // refills it in place rather than replacing it.
    var timeLineList = mutableListOf<LineItem>()

    // Its own countdown is not used: onTick counts lastTime down instead, and onFinish does
    // nothing.
    var timer: CountDownTimer? = null

    // Set from totalTimeRemaining on each cooking status and lowered by one on every timer tick.
    var lastTime = 0

    // Holds the last non-null status from the observer; the click handlers and update methods all
    // read it.
    lateinit var ovenStatus: OvenStatus

    lateinit var adapter: TimeLineAdapter

    // Created on the first offline error and reused afterwards, so repeated errors do not stack
    // dialogs.
    var offlineDialog: IOSMsgDialog? = null

    // Status seen on the previous updateTopView call, used to detect the change from preheating to
    // cooking.
    var lastCookStatus = ""

    override fun layoutId(): Int = R.layout.oven_activity_working

    override fun initVariableId(): Int = BR.ovenViewModel

    // Scoped to this activity through ViewModelProvider(this); the activity argument is not used.
    override fun createViewModel(activity: FragmentActivity): OvenViewModel {
        return ViewModelProvider(this).get(OvenViewModel::class.java)
    }

    // Sets up the immersive toolbar and the timeline, then builds the timer; it does not start the
    // timer, because only a cooking status in updateTopView or onResume does.
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setHeightAndPadding(this, toolbar)

        toolbar.setNavigationOnClickListener {
            KitchenManager.goBackFromModule(this)
        }
        initTimeLine()
        timer = object : CountDownTimer(31536000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: lastTime 3 gives 2, 1, then 0. At 0 the formatted zero time is shown
                // and cookEnd is requested; a later tick at -1 shows the fixed zero-time string.
                val newTime = lastTime - 1
                lastTime = newTime
                val tvCookTimeText = KitchenUtils.timeFormatHHMMSS(lastTime)
                if (lastTime >= 0) {
                    tv_cook_time.text = tvCookTimeText
                } else {
                    tv_cook_time.text = getString(R.string.kitchen_cook_time_zero)
                }
                if (lastTime == 0) {//烹饪结束
                    viewModel.updateOvenStatus("cookEnd")
                }
            }

            override fun onFinish() {
            }

        }
    }

    // Stops ticking while the screen is hidden, so lastTime stays where it was until onResume.
    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        timer?.cancel()
        // The timer is restarted only once a status has arrived and it is neither preheating nor
        // paused. Statuses with "heat" include heating, preheatStop and preheatEnd, and "Stop"
        // marks a pause. The countdown resumes from the current lastTime.
        if (::ovenStatus.isInitialized && !ovenStatus.cookStatus.contains("heat") &&
            !ovenStatus.cookStatus.contains("Stop")
        ) {
            timer?.start()
        }
    }

    // The first status request; everything else on screen waits for its answer in the observer.
    override fun initData() {
        super.initData()
        viewModel.getOvenStatus()
    }

    // The adapter's skip callback chooses its dialog text and step name from the current status.
    // Any status containing "heat" skips "preheat" and anything else skips "cook"; the name is
    // passed to skipStep only after the user confirms.
    fun initTimeLine() {
        adapter = TimeLineAdapter(timeLineList, object : TimeLineAdapter.OnClickListener {
            override fun skip() {
                val skipStr: String
                val status: String
                if (ovenStatus.cookStatus.contains("heat")) {
                    skipStr = getString(R.string.air_fryer_skip_preheat)
                    status = "preheat"
                } else {
                    skipStr = getString(R.string.air_fryer_skip_cooking)
                    status = "cook"
                }
                val dialog = IOSMsgDialog.init(supportFragmentManager)
                dialog.apply {
                    setTitle(skipStr)
                    setNegativeButton(this@OvenWorkingActivity.resources.getString(R.string.common_cancel))
                    setPositiveButton(
                        StringUtils.getString(R.string.common_skip),
                        {
                            viewModel.skipStep(status)
                        },
                        ContextCompat.getColor(this@OvenWorkingActivity, R.color.color_fa584d)
                    )
                }
                dialog.show()
            }

            // Called from the timeline to start cooking, which calls preheatCook on the view
            // model.
            override fun startCook() {
                viewModel.preheatCook()
            }
        })
        rv_timeline.layoutManager = LinearLayoutManager(this@OvenWorkingActivity)
        rv_timeline.adapter = adapter
    }

    // Message code 2 leaves the module the same way the back button does.
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.code == 2) {
            KitchenManager.goBackFromModule(this)
        }

    }

    // Binds the view model to this activity, then wires the status observer and every button
    // handler.
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.initOwner(this)
        // Null values are ignored. The order is: store the status, then light, fan (only when
        // windMode is present), door or pause state, and finally statusFilter, which may finish
        // the activity.
        viewModel.getOvenStatusLiveData().observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            ovenStatus = it
            updateLightStatus(ovenStatus.light)
            ovenStatus.windMode?.let { windMode ->
                updateFanStatus(windMode)
            }
            updatePauseOrDoorOpenView()
            statusFilter()
        })
        // The label is set by updateBottomBtn from the same "Stop" check. The timer is cancelled
        // at once on pause so the countdown freezes before the new status arrives.
        btn_pause_continue.setOnClickListener {
            if (ovenStatus.cookStatus.contains("Stop")) {//当前是暂停状态，点击继续
                viewModel.resumeWork()
            } else {//当前非暂停状态，点击暂停
                timer?.cancel()
                viewModel.pauseWork()
            }
        }
        // Despite its name, this button stops the cook. The title matches the phase, a status with
        // none of heat, cook or keep gets an empty title, and endCook runs only after the user
        // confirms.
        btn_start_cook.setOnClickListener {
            val startCookStr: String
            if (ovenStatus.cookStatus.contains("heat")) {
                startCookStr = getString(R.string.air_fryer_stop_preheat)
            } else if (ovenStatus.cookStatus.contains("cook")) {
                startCookStr = getString(R.string.air_fryer_stop_cooking)
            } else if (ovenStatus.cookStatus.contains("keep")) {
                startCookStr = getString(R.string.air_fryer_stop_keeping)
            } else {
                startCookStr = ""
            }
            val dialog = IOSMsgDialog.init(supportFragmentManager)
            dialog.apply {
                setTitle(startCookStr)
                setNegativeButton(this@OvenWorkingActivity.resources.getString(R.string.common_cancel))
                setPositiveButton(
                    StringUtils.getString(R.string.common_stop),
                    {
                        viewModel.endCook()
                    },
                    ContextCompat.getColor(this@OvenWorkingActivity, R.color.color_fa584d)
                )
            }
            dialog.show()
        }
        // The fan icon is disabled by updateWindEnabled for AirFry and Dehydrate steps, so in
        // those modes a tap shows a toast instead of changing the level.
        cl_wind.setOnClickListener {
            if (iv_hot_wind.isEnabled) {
                viewModel.setLevel()
            } else {
                CustomToastUtil.showShort(getString(R.string.kitchen_not_close_wind))
            }
        }
        // The light label gets a 12 dp larger touch area, and taps are debounced so a quick double
        // tap toggles the light only once.
        ClickUtils.expandClickArea(tv_light, DensityUtils.dp2px(this, 12f))
        ClickUtils.applyGlobalDebouncing(tv_light) {
            viewModel.setLightSwitch()
        }
    }

    // The checks run in order, and the first two leave the module. A preheatEnd with no steps
    // exits. Any status without "heat" or "cook" also exits. "cookEnd" contains "cook", so it
    // passes the second check and opens the end screen here.
    fun statusFilter() {
        if (ovenStatus.cookStatus == "preheatEnd") {
            if (ovenStatus.stepArray.isEmpty()) {
                KitchenManager.goBackFromModule(this)
                return
            }
        }
        if (!ovenStatus.cookStatus.contains("heat") && !ovenStatus.cookStatus.contains("cook")) {
            KitchenManager.goBackFromModule(this)
            return
        }
        if ("cookEnd" == ovenStatus.cookStatus) {
            startActivity(Intent(this, KitchenCookEndActivity::class.java))
            finish()
        } else {
            // Every status that survives reaches these four redraws together, so they can rely on
            // ovenStatus having a "heat" or "cook" status.
            updateTitle()
            updateTopView()
            updateTimelineView()
            updateBottomBtn()
        }
    }

    // Picks the title in this order: preheat text while heating or paused in preheat; then the
    // segmented text for programs; then the first step's recipe, where recipeType 5 looks the name
    // up by recipeId. If the result is empty, it falls back to the first step's mode name.
    fun updateTitle() {
        var modeShowText: String? = ""
        if (ovenStatus.cookStatus.contains("heat") && (ovenStatus.cookStatus != "preheatEnd")) {
            modeShowText = getString(R.string.air_fryer_preheat)
        } else {
            if (ovenStatus.cookMode == "programs") {
                modeShowText = getString(R.string.kitchen_segmented)
            } else {
                if (ovenStatus.stepArray.isNotEmpty()) {
                    modeShowText = if (ovenStatus.stepArray[0].recipeType?.toInt() == 5) {
                        ovenStatus.stepArray[0].recipeId?.let { PresetSourceFactory.getRecipeIdName(it.toInt()) }
                            .toString()
                    } else {
                        ovenStatus.stepArray[0].recipeName
                    }
                }
            }
        }
        if (TextUtils.isEmpty(modeShowText) && ovenStatus.stepArray.isNotEmpty()) {
            modeShowText = PresetSourceFactory.getRecipeName(ovenStatus.stepArray[0].mode)
        }
        tv_title.text = modeShowText
    }

    // The pause button is hidden at preheatEnd, when there is nothing running to pause, and its
    // label follows the same "Stop" check as its click handler.
    fun updateBottomBtn() {
        if (ovenStatus.cookStatus == "preheatEnd") {
            btn_pause_continue.visibility = View.GONE
        } else {
            btn_pause_continue.visibility = View.VISIBLE
        }
        btn_start_cook.visibility = View.VISIBLE
        btn_pause_continue.text = if (ovenStatus.cookStatus.contains("Stop")) {
            getString(R.string.air_fryer_continue)
        } else {
            getString(R.string.air_fryer_pause)
        }
    }

    // An open door takes priority over the pause display; only preheatStop and cookStop count as
    // paused here.
    fun updatePauseOrDoorOpenView() {
        if (ovenStatus.openDoor) {
            viewModel.showDoorOpen()
        } else if ("preheatStop" == ovenStatus.cookStatus || "cookStop" == ovenStatus.cookStatus) {
            viewModel.showCookPause()
        } else {
            viewModel.showTimeTempNormal()
        }
    }

    // Disables the fan control for AirFry and Dehydrate; every other mode, including null, leaves
    // it enabled.
    fun updateWindEnabled(mode: String?) {
        iv_hot_wind.isEnabled = !("AirFry" == mode || "Dehydrate" == mode)
    }

    // Redraws the top panel. Preheating shows the preheat temperature and stops the timer. Cooking
    // resets lastTime and restarts the timer unless paused. Both branches then show the ready-at
    // time.
    @SuppressLint("SetTextI18n", "Recycle")
    fun updateTopView() {
        // Any "heat" status uses the preheat colour. The first non-heat status after a heat one
        // fades between the two colours over 1000 ms. Later statuses set the cooking colour
        // directly.
        if (ovenStatus.cookStatus.contains("heat")) {
            rl_home_parent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffa94d))
        } else if (lastCookStatus.contains("heat")) {//预热结束变成烹饪中 渐变
            ObjectAnimator.ofInt(
                rl_home_parent,
                "backgroundColor",
                ContextCompat.getColor(this, R.color.color_ffa94d),
                ContextCompat.getColor(this, R.color.color_fc6850)
            ).run {
                duration = 1000
                setEvaluator(ArgbEvaluator())
                start()
            }
        } else {
            rl_home_parent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fc6850))
        }
        // This must run after the colour choice above, or the fade would never see the previous
        // heat status.
        lastCookStatus = ovenStatus.cookStatus
        if (ovenStatus.cookStatus.contains("heat")) {//预热
            lottie_cook_status.visibility = View.GONE
            lottie_preheat_status.visibility = View.VISIBLE
            when (ovenStatus.cookStatus) {
                "preheatStop" -> {
                    lottie_preheat_status.pauseAnimation()
                }
                "preheatEnd" -> {
                    lottie_preheat_status.pauseAnimation()
                }
                else -> {
                    if (!lottie_preheat_status.isAnimating) {
                        lottie_preheat_status.playAnimation()
                    }
                }
            }
            tv_cook_time.text = ovenStatus.preheatTemp.toString().uppercase()
            tv_cook_title.text = getString(R.string.air_fryer_preheating)
            tv_cook_preheating_temp.text = ovenStatus.preheatTemp.toString()
            lottie_cook_status.pauseAnimation()
            viewModel.showTempLiveData.value = false
            if (ovenStatus.stepArray.isNotEmpty()) {
                updateWindEnabled(ovenStatus.stepArray[0].mode)
            }
            // Preheat has no countdown, so any running countdown is stopped.
            timer?.cancel()
        } else {//烹饪
            lottie_preheat_status.visibility = View.GONE
            lottie_cook_status.visibility = View.VISIBLE
            // cookStop and keepStop freeze both the animation and the countdown. Other cooking
            // statuses restart the timer, and cancelling first makes sure only one countdown is
            // running.
            when (ovenStatus.cookStatus) {
                "cookStop", "keepStop" -> {
                    lottie_cook_status.pauseAnimation()
                    timer?.cancel()
                }
                else -> {
                    if (!lottie_cook_status.isAnimating) {
                        lottie_cook_status.playAnimation()
                    }
                    timer?.cancel()
                    timer?.start()
                }
            }
            tv_cook_title.text = getString(R.string.air_fryer_remain_time)
            // The first tick replaces this time with the HH:MM:SS form of lastTime.
            if (ovenStatus.stepArray.isNotEmpty()) {
                tv_cook_time.text =
                    KitchenUtils.timeFormatHHMM(ovenStatus.stepArray[ovenStatus.stepIndex].component5())
            }
            lottie_preheat_status.pauseAnimation()
            // Restarts the local countdown from the device's remaining time, so each status update
            // corrects any drift.
            lastTime = ovenStatus.totalTimeRemaining
            viewModel.showTempLiveData.value = true
        }

        // 根据 status 设置初始化文案和时间
        KitchenUtils.getAmPmText(this, ovenStatus.totalTimeRemaining).run {
            // The AM/PM label is hidden when there is no suffix, so the ready-at time stands
            // alone.
            tv_ready_at_ampm.text = this
            if (TextUtils.isEmpty(this)) {
                tv_ready_at_ampm.visibility = View.GONE
            } else {
                tv_ready_at_ampm.visibility = View.VISIBLE
            }
        }
        tv_ready_at.text = KitchenUtils.getDelayTime2(ovenStatus.totalTimeRemaining, this)
    }

    // Back leaves the whole module, the same as the toolbar arrow, rather than only this activity.
    override fun onBackPressed() {
        KitchenManager.goBackFromModule(this)
    }

    // Rebuilds the list from scratch on every status: a start line, a preheat line when
    // preheatTemp is not 0, then one line per step. It also fills the temperature panel for the
    // current step.
    fun updateTimelineView() {
        timeLineList.clear()
        val startTime = KitchenUtils.parseTimestamp(ovenStatus.startTime, this)
        // The start line uses the parsed start time and fixed values; only the first LineItem
        // argument differs from the other lines (0 here, 1 elsewhere).
        val line = LineItem(0, startTime, false, 0, 2, "", "", false, 0)
        timeLineList.add(line)
        if (ovenStatus.preheatTemp != 0) {//需要预热
            val heating =
                (ovenStatus.cookStatus == "heating" ||
                        ovenStatus.cookStatus == "preheatEnd" ||
                        ovenStatus.cookStatus == "preheatStop")
            // At preheatEnd the preheat line is never flagged, because isAddInitRecipe is false.
            val isAddInitRecipe = !ovenStatus.stepArray.isEmpty() && ovenStatus.cookStatus != "preheatEnd"
            val preheatTempStr = "${ovenStatus.preheatTemp}°${ovenStatus.tempUnit.uppercase()}"
            // The preheat line gets 1 for preheatStop, 0 for heating and 2 otherwise (preheatEnd
            // or any cooking status). Its step state is 1 while in any preheat status, else 2.
            val tranFormStatus = if (ovenStatus.cookStatus == "preheatStop") {
                1
            } else if (ovenStatus.cookStatus == "heating") {
                0
            } else {
                2
            }
            val preheatEndTimeStr = KitchenUtils.parseTimestamp(ovenStatus.preheatEndTime, this)
            //预热结束轴
            val preheatEndLine = LineItem(
                1,
                preheatEndTimeStr,
                heating && isAddInitRecipe, 0,
                if (heating) 1 else 2, getString(
                    R.string.air_fryer_preheat),
                preheatTempStr, false,
                tranFormStatus
            )
            timeLineList.add(preheatEndLine)
        }

        if (ovenStatus.stepArray.isNotEmpty()) {
            val stepIndex = ovenStatus.stepIndex
            val stepArray = ovenStatus.stepArray
            // Programs show the step position, for example stepIndex 1 of 3 steps gives step 2 of
            // 3, with no temperature unit. Other modes show the current step's temperature.
            if ("programs" == ovenStatus.cookMode) {
                viewModel.heatTypeBothLiveData.value = false
                viewModel.showTempUnitLiveData.value = false
                tv_normal_title.text = getString(R.string.oven_step)
                tv_normal.text = getString(R.string.oven_step_all_step, stepIndex + 1, stepArray.size)
            } else {
                // heatingType 0 shows both tube temperatures, 1 shows only the upper tube, and any
                // other value, including null, shows the lower tube.
                if ("Custom" == stepArray[stepIndex].mode) {
                    viewModel.heatTypeBothLiveData.value = stepArray[stepIndex].customExpand?.heatingType == 0
                    viewModel.showTempUnitLiveData.value = true
                    val dbType = stepArray[stepIndex].customExpand?.heatingType
                    when (dbType) {
                        0 -> {
                            tv_up_tube.text = stepArray[stepIndex].customExpand?.upTubeTemp.toString()
                            tv_down_tube.text = stepArray[stepIndex].customExpand?.downTubeTemp.toString()
                        }
                        1 -> {
                            tv_normal_title.text = getString(R.string.kitchen_up_tube)
                            tv_normal.text = stepArray[stepIndex].customExpand?.upTubeTemp.toString()
                        }
                        else -> {
                            tv_normal_title.text = getString(R.string.kitchen_down_tube)
                            tv_normal.text = stepArray[stepIndex].customExpand?.downTubeTemp.toString()
                        }
                    }


                } else {
                    viewModel.heatTypeBothLiveData.value = false
                    viewModel.showTempUnitLiveData.value = true
                    tv_normal_title.text = getString(R.string.kitchen_fryer_temp)
                    tv_normal.text = stepArray[stepIndex].cookTemp.toString()
                }
            }
        }
        // Each step's state is 2 before stepIndex, 1 for the current step while cooking, and 0
        // otherwise. Only that current step gets the shake count and sets the fan's enabled state.
        for ((index, preset) in ovenStatus.stepArray.withIndex()) {
            val initEndTime = index == ovenStatus.stepIndex && ovenStatus.cookStatus.contains("cook")
            val shakeNum = if (initEndTime) ovenStatus.shakeStatus else 0
            if (initEndTime) {
                updateWindEnabled(preset.mode)
            }
            var stepStatus = if (index < ovenStatus.stepIndex) {
                2
            } else {
                if (initEndTime) 1 else 0
            }
            // the last step never gets this flag
            var timeLastStep = initEndTime && index != ovenStatus.stepArray.size - 1
            // True only for step 0, while the status is preheatEnd and stepIndex is not above 0.
            val preheatEndFirst = index >= ovenStatus.stepIndex &&
                    ovenStatus.cookStatus == "preheatEnd" && index == 0
            val desc = cookStepDesc(preset)
            // Name priority, each later rule overriding the earlier ones: the step's recipeName,
            // else its mode name; then the preset's title for this index when there are several
            // steps; then the recipeId name for recipeType 5.
            var recipeName: String? = preset.recipeName
            if (TextUtils.isEmpty(recipeName)) {
                recipeName = PresetSourceFactory.getRecipeName(mode = preset.mode)
            }
            // A preset title also clears the timeLastStep flag for this step.
            viewModel.getPresetRecipeByMode(preset.mode).stepArrayTitle?.let {
                if (it.size > 0) {
                    if (ovenStatus.stepArray.size > 1) {
                        recipeName = it[index]
                        timeLastStep = false
                    }
                }
            }
            var tranFormStatus = if ("cookStop" == ovenStatus.cookStatus) {
                1
            } else {
                0
            }
            // Checked after the preset titles, so the recipeId name wins over them.
            if (preset.recipeType?.toInt() == 5) {
                preset.recipeId?.let {
                    recipeName = PresetSourceFactory.getRecipeIdName(it.toInt())
                }
            }
            val time = KitchenUtils.parseTimestamp(preset.cookEndTime, this)
            // Missing names become an empty string; the step end time comes from the step's own
            // cookEndTime.
            val lineItem =
                LineItem(1, time, timeLastStep, shakeNum, stepStatus, recipeName ?: "", desc, preheatEndFirst, tranFormStatus)
            timeLineList.add(lineItem)
        }
        adapter.notifyDataSetChanged()
        // Position 0 is the start line, so step i sits at i + 1, or at i + 2 below a preheat line.
        if (ovenStatus.stepIndex != 0) {
            rv_timeline.scrollToPosition(ovenStatus.stepIndex + if (ovenStatus.preheatTemp != 0) 2 else 1)
        }
    }

    fun updateFanStatus(windMode: Int) {
        viewModel.openWindLiveData.value = windMode == 1
    }

    fun updateLightStatus(light: Boolean) {
        viewModel.openLightLiveData.value = light
    }

    // Builds the step's subtitle text. Custom steps show the tube temperature or temperatures for
    // their heating type plus the set time; other modes show cookTemp and the set time.
    @Suppress("DEPRECATION")
    fun cookStepDesc(info: OvenCookDetailsInfo): String {
        return if ("Custom" == info.mode) {
            // A heating type outside the three known values, or a missing customExpand, gives an
            // empty description.
            val desc: String = when (info.customExpand?.heatingType) {
                HeatSelectType.BOTH.type -> {
                    info.customExpand?.let {
                        StringUtils.getString(R.string.oven_up_down_tube_show,
                            StringUtils.getString(R.string.kitchen_up_down_tube),
                            it.upTubeTemp,
                            it.downTubeTemp,
                            KitchenUtils.timeFormatHM(info.cookSetTime))
                    } ?: ""
                }
                HeatSelectType.UP_TUBE.type -> {
                    info.customExpand?.let {
                        StringUtils.getString(R.string.oven_up_or_down_tube_show,
                            StringUtils.getString(R.string.kitchen_up_tube),
                            it.upTubeTemp,
                            KitchenUtils.timeFormatHM(info.cookSetTime))
                    } ?: ""
                }
                HeatSelectType.DOWN_TUBE.type -> {
                    info.customExpand?.let {
                        StringUtils.getString(R.string.oven_up_or_down_tube_show,
                            StringUtils.getString(R.string.kitchen_down_tube),
                            it.downTubeTemp,
                            KitchenUtils.timeFormatHM(info.cookSetTime))
                    } ?: ""
                }
                else -> {
                    ""
                }
            }
            desc
        } else {
            StringUtils.getString(R.string.oven_nor_show,
                info.cookTemp,
                KitchenUtils.timeFormatHM(info.cookSetTime))
        }
    }

    // Maps each cloud error code to a dialog, a navigation or a new status request; any other code
    // shows the server message as a toast. It returns true for every code.
    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                if (offlineDialog == null) {
                    val dialog = IOSMsgDialog.init(supportFragmentManager)
                    val offName = resources.getString(R.string.common_device_offline)
                    dialog.apply {
                        setTitle(offName)
                        setPositiveButton(this@OvenWorkingActivity.resources.getString(R.string.common_okay))
                    }
                    offlineDialog = dialog
                }
                // Shown only if not already visible, so repeated offline errors while it is open
                // do nothing.
                offlineDialog?.run {
                    if (!isVisible) {
                        show()
                    }
                }
            }
            CloudErrorCode.BYPASS_DEVICE_STANDBY -> {
                KitchenManager.goBackFromModule(this)
            }
            // The running and stopped errors both offer to stop the cook, using the same endCook
            // confirmation as the stop button.
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP -> {
                val dialog = IOSMsgDialog.init(supportFragmentManager)
                dialog.apply {
                    setTitle(this@OvenWorkingActivity.resources.getString(R.string.air_fryer_will_stop_working_title))
                    setMessage(this@OvenWorkingActivity.resources.getString(R.string.air_fryer_will_stop_working_desc))
                    setNegativeButton(this@OvenWorkingActivity.resources.getString(R.string.common_cancel))
                    setPositiveButton(
                        StringUtils.getString(R.string.common_stop),
                        {
                            viewModel.endCook()
                        },
                        ContextCompat.getColor(this@OvenWorkingActivity, R.color.color_fa584d)
                    )
                }
                dialog.show()
            }
            // An unsupported request reloads the status, so the screen redraws from the device's
            // real state.
            CloudErrorCode.BYPASS_NO_SUPPORT -> {
                viewModel.getOvenStatus()
            }
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                OpenDoorDialog.init(supportFragmentManager, this@OvenWorkingActivity).show()
            }
            else -> {
                CustomToastUtil.showShort(event.errorMessage)
            }
        }

        // Every branch, including the toast fallback, reports the error as handled.
        return true
    }
}
