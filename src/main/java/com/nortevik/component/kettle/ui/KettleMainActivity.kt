/*
 * Drives a kettle's home screen. It shows device status that the view model publishes through
 * LiveData, and it turns taps on the arc seek bar, the preset mode buttons, the keep-warm toggle
 * and the start, appoint and cancel buttons into view model commands. Queried and reported
 * statuses both pass through handCommonData, which refreshes work state, current temperature, page
 * colors and the bubble animation. The local fields targetTemp, myBrewTemp, babyStatus, isKeepWarm
 * and isMyBrewChose are read by getModeOfTemp to work out the mode number sent with each start.
 * While the kettle is working, target and keep-warm changes go through a confirm dialog; while it
 * is idle they apply at once.
 */
package com.nortevik.component.kettle.ui

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kettle.BR
import com.nortevik.component.kettle.R
import com.nortevik.component.kettle.databinding.ActivityKettleMainBinding
import com.nortevik.component.kettle.manager.KettleManager
import com.nortevik.component.kettle.util.KettleUtils
import com.nortevik.component.kettle.viewmodel.KettleMainViewModel
import com.nortevik.component.kettle.widget.ArcSeekBar
import com.nortevik.component.kettle.widget.CustomEditDialog
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFirmwareDeviceResource
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.vesyncbase.bluetooth.model.KettleQueriedStatus
import com.nortevik.vesyncbase.bluetooth.model.KettleReportedStatus
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.melranix.base.ble.connect.MelranixBleSdk

/**
 * Screen bound to ActivityKettleMainBinding and KettleMainViewModel, keyed to the current
 * KettleManager device cid.
 */
class KettleMainActivity : KettleBaseActivity<ActivityKettleMainBinding, KettleMainViewModel>() {
    /**
     * A single dialog instance is shared by showChangeTempDialog and showSetWarmDialog, and each
     * call sets the title and both buttons again before showing it.
     */
    private val iosMsgDialog: IOSMsgDialog by lazy { IOSMsgDialog.init(supportFragmentManager) }
    /**
     * Stays true until the first handCommonData call, so the first status received fills the
     * target temperature even when the kettle is idle.
     */
    private var isFirstOpen = true
    /**
     * Last color applied to the page. It starts at the same color getColorOfTemp returns for
     * cyanRange, so a first status between 0 and 44 starts no color animation.
     */
    var backgroundColor = ColorUtils.getColor(R.color.color_00abd6)
    /**
     * When true, getModeOfTemp returns 5 whatever the temperature is.
     */
    private var isMyBrewChose = false
    /**
     * Set when the user picks a new target while the kettle works. It stops handCommonData from
     * overwriting the seek bar until a button in the change dialog clears it.
     */
    private var isUpdatingTargetTemp = false
    /**
     * Raw status from the last device update; handCommonData treats values 1 to 4 as working.
     */
    private var workStatus = 0
    private var currentTemp = 0
    private var targetTemp = 60
    private var myBrewTemp = 60
    /**
     * When 1, it allows start at or below the current temperature in mode 5 and switches the arrow
     * icon to the broken-line drawable.
     */
    private var babyStatus = 0
    /**
     * Applied to the seek bar's minThumbPresent in initData.
     */
    private var seekBarMinPercent = 0.4f
    private var isKeepWarm = false
    /**
     * The four ranges cover 0 to 100 without gaps and choose both the page color and the bubble
     * tier. A temperature outside them gets the last color in getColorOfTemp and leaves the bubble
     * parameters unchanged.
     */
    private var cyanRange = 0..44
    private var blueRange = 45..69
    private var purpleRange = 70..84
    private var redRange = 85..100
    /**
     * Four tiers of bubble parameters follow. Each tier up has more dots, higher speed and larger
     * radii but lower alpha. Tier One is also used for work status 3 at any temperature.
     */
    private var numOfDotOne: Int = 25 //The initial quantity of dynamic dots
    private var maxVelocityOne: Int = 6
    private var minVelocityOne: Int = 3
    private var dotMaxRadiusOne: Int = 12 //Dynamic dot max radius
    private var dotMinRadiusOne: Int = 6 //Dynamic dot min radius
    private var maxAlphaOne: Int = 204 //Dynamic dot max alpha
    private var minAlphaOne: Int = 153 //Dynamic dot min alpha
    private var numOfDotTwo: Int = 32 //The initial quantity of dynamic dots
    private var maxVelocityTwo: Int = 9
    private var minVelocityTwo: Int = 6
    private var dotMaxRadiusTwo: Int = 19 //Dynamic dot max radius
    private var dotMinRadiusTwo: Int = 8 //Dynamic dot min radius
    private var maxAlphaTwo: Int = 178 //Dynamic dot max alpha
    private var minAlphaTwo: Int = 102 //Dynamic dot min alpha
    private var numOfDotThree: Int = 39 //The initial quantity of dynamic dots
    private var maxVelocityThree: Int = 12
    private var minVelocityThree: Int = 9
    private var dotMaxRadiusThree: Int = 28 //Dynamic dot max radius
    private var dotMinRadiusThree: Int = 12 //Dynamic dot min radius
    private var maxAlphaThree: Int = 127 //Dynamic dot max alpha
    private var minAlphaThree: Int = 51 //Dynamic dot min alpha
    private var numOfDotFour: Int = 46 //The initial quantity of dynamic dots
    private var maxVelocityFour: Int = 15
    private var minVelocityFour: Int = 12
    private var dotMaxRadiusFour: Int = 37 //Dynamic dot max radius
    private var dotMinRadiusFour: Int = 16 //Dynamic dot min radius
    private var maxAlphaFour: Int = 102 //Dynamic dot max alpha
    private var minAlphaFour: Int = 25 //Dynamic dot min alpha
    override fun layoutId(): Int {
        return R.layout.activity_kettle_main
    }

    override fun createViewModel(activity: FragmentActivity): KettleMainViewModel {
        return ViewModelProvider(this).get(KettleMainViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return BR.kettleMainViewModel
    }

    /**
     * The cid returned here is also the key for the BLE connection check and the firmware request.
     */
    override fun setMacId(): String {
        return KettleManager.deviceInfo.cid
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // The status bar is made immersive, and the toolbar's height and padding are adjusted to
        // match.
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setHeightAndPadding(this, binding.homeToolbar)
    }

    override fun initData() {
        super.initData()
        // The seek bar's lowest value is what onProgressChanged compares against to show the
        // minimum-temperature tip.
        binding.homeSeekBar.minThumbPresent = seekBarMinPercent
        handleFirmware()
    }

    private fun handleFirmware() {
        // Builds the firmware request from the device cid and an update image chosen by
        // configModel, tagged as coming from the device home, and hands it to the
        // IFirmwareProvider that ARouter resolves.
        val param = FirmwareParam(
            KettleManager.deviceInfo.cid,
            UpdateFirmwareDeviceResource.getDeviceUpdateImgResourceId(KettleManager.deviceInfo.configModel),
            true,
            null,
            UpdateFromEnum.FROM_DEVICE_HOME
        )
        ARouter.getInstance().navigation(IFirmwareProvider::class.java).firmwareProcess(param)
    }

    override fun initViewObservable() {
        with(binding) {
            homeToolbar.customerTitle = KettleManager.deviceInfo.deviceName
            homeToolbar.setNavigationOnClickListener { finish() }
            homeToolbar.rightContainerClick = View.OnClickListener {
                // Settings open only while the BLE SDK reports this cid as connected; otherwise
                // the tap is ignored.
                if (!MelranixBleSdk.getInstance().isConnected(KettleManager.deviceInfo.cid)) {
                    return@OnClickListener
                }
                ActivityUtils.startActivity(KettleSettingActivity::class.java)
            }
            homeIvKeepWarm.setOnClickListener {
                // When idle, keep warm toggles at once and sends 1 or 0 to the device. When
                // working, the change waits for confirmation in showSetWarmDialog.
                if (viewModel.isWorking.get() == false) {
                    isKeepWarm = !isKeepWarm
                    if (!isKeepWarm) {
                        CustomToastUtil.showShort(getString(R.string.kettle_toast_keep_warm_off))
                        viewModel.keepWarmImg.set(R.drawable.ic_icon_warm_off_96)
                        viewModel.keepWarmStatus.set(getString(R.string.kettle_keep_warm_close))
                        viewModel.keepWarmTextColor.set(ColorUtils.getColor(R.color.color_99ffffff))
                        viewModel.setKeepWarmStatus(0)
                    } else {
                        CustomToastUtil.showShort(getString(R.string.kettle_toast_keep_warm_on))
                        viewModel.keepWarmImg.set(R.drawable.ic_icon_warm_on_96)
                        viewModel.keepWarmStatus.set(getString(R.string.kettle_keep_warm_open))
                        viewModel.keepWarmTextColor.set(ColorUtils.getColor(R.color.color_ffffff))
                        viewModel.setKeepWarmStatus(1)
                    }
                } else {
                    showSetWarmDialog()
                }
            }
            homeSeekBar.setOnProgressChangeListener(object : ArcSeekBar.OnProgressChangeListener {
                override fun onProgressChanged(seekBar: ArcSeekBar, progress: Int, fromUser: Boolean) {
                    // The label follows every progress change, including programmatic ones, so
                    // seek bar and text stay in step.
                    viewModel.targetTempText.set(StringUtils.getString(R.string.kettle_target_temp, progress))
                    viewModel.minTempTipVisible.set(seekBar.minThumbValue == progress)
                    // Only user drags while working count as a pending change; progress set by
                    // code leaves the flag alone.
                    if (fromUser && viewModel.isWorking.get() == true) {
                        isUpdatingTargetTemp = true
                    }
                    if (fromUser) {
                        // A manual drag drops the My Brew choice, so getModeOfTemp maps the new
                        // temperature by its value.
                        isMyBrewChose = false
                    }
                }

                override fun onStartTrackingTouch(bar: ArcSeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: ArcSeekBar) {
                    // The target is committed only when the finger lifts, not on each intermediate
                    // progress value.
                    handleTempChose(seekBar.progress)
                }
            })
            modeGreenTea.setOnClickListener {
                isMyBrewChose = false
                // The preset temperatures 80, 85, 93 and 100 match the branches in getModeOfTemp,
                // so these buttons produce modes 1 to 4.
                handleTempChose(80)
            }
            modeOolong.setOnClickListener {
                isMyBrewChose = false
                handleTempChose(85)
            }
            modeCoffee.setOnClickListener {
                isMyBrewChose = false
                handleTempChose(93)
            }
            modeBlackTea.setOnClickListener {
                isMyBrewChose = false
                handleTempChose(100)
            }
            modeMyBrew.setOnClickListener {
                // The flag is set before handleTempChose so mode 5 is sent even if myBrewTemp
                // equals a preset. For example, a myBrewTemp of 85 would otherwise map to mode 2.
                isMyBrewChose = true
                handleTempChose(myBrewTemp)
            }
            homeRlEdit.setOnClickListener { showMyBrewEditDialog() }
            homeTvStart.setOnClickListener {
                val modeOfTemp = getModeOfTemp(targetTemp)
                // Heating starts only when the target is above the current temperature, unless
                // keep warm is on or mode 5 runs with babyStatus 1. Example: target 60, current
                // 75, keep warm off, mode 6 shows a toast and sends nothing.
                if (targetTemp > currentTemp) {
                    viewModel.start(modeOfTemp, targetTemp, isKeepWarm)
                } else {
                    if (!isKeepWarm && !(modeOfTemp == 5 && babyStatus == 1)) {
                        CustomToastUtil.showShort(getString(R.string.kettle_reset_temp_tip))
                        return@setOnClickListener
                    }
                    viewModel.start(modeOfTemp, targetTemp, isKeepWarm)
                }
            }
            homeTvAppoint.setOnClickListener {
                // Opens the appointment screen with 0 remaining time and the current local target,
                // mode, keep-warm and baby settings.
                KettleAppointActivity.init(
                    0,
                    workStatus,
                    getModeOfTemp(targetTemp),
                    targetTemp,
                    isKeepWarm,
                    babyStatus == 1
                )
            }
            homeTvCancel.setOnClickListener { viewModel.setStandby() }
            viewModel.queriedStatusLiveData.observe(this@KettleMainActivity, Observer {
                handleQueriedData(it)
            })

            viewModel.reportedStatusLiveData.observe(this@KettleMainActivity, Observer {
                handleReportedData(it)
            })
            viewModel.reportEventLiveData.observe(this@KettleMainActivity, Observer {
                // Event 32 shows one of two tips depending on isKeepWarm; event 33 shows the
                // keep-warm end tip. Any other value or null shows nothing.
                if (it != null && it == 32) {
                    if (isKeepWarm) {
                        binding.homeTipView.showTipForAWhile(getString(R.string.kettle_heat_up_end_with_warm_tip))
                    } else {
                        binding.homeTipView.showTipForAWhile(getString(R.string.kettle_heat_up_end_tip))
                    }
                } else if (it != null && it == 33) {
                    binding.homeTipView.showTipForAWhile(getString(R.string.kettle_keep_warm_end_tip))
                }
            })
            viewModel.liftedRemainingTime.observe(this@KettleMainActivity, Observer {
                // A positive remaining time shows the countdown tip formatted by
                // transformSecToMin; zero or less falls back to the plain lifted tip.
                if (it > 0) {
                    viewModel.liftUpTip.set(StringUtils.getString(R.string.kettle_lift_up_tip2, KettleUtils.transformSecToMin(it)))
                } else {
                    viewModel.liftUpTip.set(getString(R.string.kettle_lift_up_tip1))
                }
            })

            viewModel.startWorkResponseLiveData.observe(this@KettleMainActivity, Observer {
                // When the start command fails, the seek bar, label and mode buttons go back to
                // the stored targetTemp.
                if (!it) {
                    binding.homeSeekBar.progress = targetTemp
                    viewModel.targetTempText.set(StringUtils.getString(R.string.kettle_target_temp, targetTemp))
                    setSelectedModeButton(targetTemp)
                }
            })

            KettleManager.deviceInfoList?.observe(this@KettleMainActivity, Observer { list ->
                KettleManager.updateDeviceInfo()
                binding.homeToolbar.customerTitle = KettleManager.deviceInfo.deviceName
            })

        }
    }

    /**
     * Queried status is the full snapshot. Only this path refreshes myBrewTemp and babyStatus and
     * may redirect to the appointment screen.
     */
    private fun handleQueriedData(status: KettleQueriedStatus) {
        // While the kettle is lifted, only the background color and the lift tip change; the rest
        // of the screen keeps its last values.
        if (status.liftedStatus == 1) {
            viewModel.isLiftedUp.set(true)
            viewModel.backgroundColor.set(getColorOfTemp(status.currentTemp))
            when (status.status) {
                0,
                1,
                2,
                4 -> {
                    viewModel.liftUpTip.set(getString(R.string.kettle_lift_up_tip1))
                }
                3 -> {
                    if (status.liftedMemoryStatus == 1) {
                        // The countdown uses the shorter of the two times. Example: keep-warm 600
                        // s and lifted 300 s starts a 300 s countdown.
                        val second = minOf(status.keepWarmRemainingTime, status.liftedRemainingTime)
                        viewModel.startLiftedCuntDown(second)
                    } else {
                        viewModel.liftUpTip.set(getString(R.string.kettle_lift_up_tip1))
                    }
                }
                5 -> {
                    // The tip shows today or tomorrow and the delay time taken from
                    // appointRemainingTime.
                    val isTomorrow = KettleUtils.isTomorrow(status.appointRemainingTime)
                    val tip = if (isTomorrow) StringUtils.getString(R.string.common_tomorrow) else StringUtils.getString(R.string.common_today)
                    val transformTime = KettleUtils.getDelayTime(status.appointRemainingTime, true)
                    viewModel.liftUpTip.set(StringUtils.getString(R.string.kettle_lift_up_tip3, tip, transformTime))
                }
            }
        } else {
            // Status 5 hands the device's own appointment values to KettleAppointActivity and
            // closes this screen. The early return skips all other updates.
            if (status.status == 5) {
                KettleAppointActivity.init(
                    status.appointRemainingTime,
                    status.status,
                    status.mode,
                    status.targetTemp,
                    status.keepWarmStatus == 1,
                    status.babyStatus == 1
                )
                finish()
                return
            }
            // When KettleAppointActivity.filedBack is set and the device is at status 0, the
            // appointment screen reopens with the local values and this update is dropped.
            if (KettleAppointActivity.filedBack && status.status == 0) {
                KettleAppointActivity.init(
                    0,
                    workStatus,
                    getModeOfTemp(targetTemp),
                    targetTemp,
                    isKeepWarm,
                    babyStatus == 1
                )
                return
            }
            myBrewTemp = status.myBrewTemp
            babyStatus = status.babyStatus
            // The device's mode decides the My Brew flag, so a device in mode 5 keeps mode 5 even
            // if its target equals a preset.
            isMyBrewChose = status.mode == 5
            binding.modeMyBrew.setTemp(StringUtils.getString(R.string.kettle_target_temp, myBrewTemp))
            handCommonData(status.status, status.targetTemp, status.currentTemp, status.keepWarmStatus,status.mode)
        }
    }

    private fun handleReportedData(status: KettleReportedStatus) {
        // A lifted report is not drawn directly; a fresh query is asked for, and handleQueriedData
        // shows the lifted state.
        if (status.liftedStatus == 1) {
            viewModel.queryStatus()
        } else {
            handCommonData(status.status, status.targetTemp, status.currentTemp, status.keepWarmStatus,status.mode)
        }
    }

    /**
     * Shared update for queried and reported data. It stores work status and current temperature,
     * recolors the page, picks the bubble tier and, under the guard below, syncs target and keep
     * warm from the device.
     */
    private fun handCommonData(workStatusTemp: Int, targetTempTemp: Int, currentTempTemp: Int, keepWarmStatus: Int,mode: Int) {
        // The first normal update after a lift clears the lifted state and queries again, so
        // values that only the full query carries are reloaded.
        if (viewModel.isLiftedUp.get() == true) {
            viewModel.isLiftedUp.set(false)
            viewModel.queryStatus()
        }
        workStatus = workStatusTemp
        viewModel.isWorking.set(
            workStatus == 1
                    || workStatus == 2
                    || workStatus == 3
                    || workStatus == 4
        )
        viewModel.workStatusText.set(KettleUtils.transformWorkStatus(workStatus, this))
        currentTemp = currentTempTemp
        viewModel.currentTemp.set(currentTemp.toString())
        binding.homeSeekBar.setSecondProgressData(currentTemp.toFloat())
        setAllPageColor(getColorOfTemp(currentTempTemp), mode)
        setBubble(workStatus, currentTemp)
        // The device target wins on first load, or while working with no pending user change. When
        // idle, the user's unsent choice is kept.
        if (isFirstOpen || (!isUpdatingTargetTemp && viewModel.isWorking.get()==true)) {
            targetTemp = targetTempTemp
            isMyBrewChose = mode == 5
            binding.homeSeekBar.progress = targetTemp
            viewModel.targetTempText.set(StringUtils.getString(R.string.kettle_target_temp, targetTemp))
            setSelectedModeButton(targetTemp)
            isFirstOpen = false
            if (keepWarmStatus == 0) {
                viewModel.keepWarmImg.set(R.drawable.ic_icon_warm_off_96)
                viewModel.keepWarmStatus.set(getString(R.string.kettle_keep_warm_close))
                viewModel.keepWarmTextColor.set(ColorUtils.getColor(R.color.color_99ffffff))
                isKeepWarm = false
            } else {
                viewModel.keepWarmImg.set(R.drawable.ic_icon_warm_on_96)
                viewModel.keepWarmStatus.set(getString(R.string.kettle_keep_warm_open))
                viewModel.keepWarmTextColor.set(ColorUtils.getColor(R.color.color_ffffff))
                isKeepWarm = true
            }
        }
        // Editing My Brew is offered only when that button is checked and the kettle is idle.
        viewModel.editVisible.set(binding.modeMyBrew.checked && viewModel.isWorking.get() == false)
    }

    /**
     * Animates every tinted view from the old color to the new one only when the color changes,
     * then stores the new color so repeated updates do not restart the animations.
     */
    private fun setAllPageColor(backgroundColor: Int, mod: Int) {
        if (this.backgroundColor != backgroundColor) {
            binding.homeBackground.setColorWithAnimator(
                "backgroundColor",
                this.backgroundColor,
                backgroundColor
            )
            binding.homeBottomBg.setColorWithAnimator(
                "backgroundColor",
                this.backgroundColor,
                backgroundColor
            )
            binding.homeTvStart.setColorWithAnimator(
                "textColor",
                this.backgroundColor,
                backgroundColor
            )
            binding.homeTvCancel.setColorWithAnimator(
                "textColor",
                this.backgroundColor,
                backgroundColor
            )
            binding.homeSinWave.setWave1Color(this.backgroundColor, backgroundColor)
            binding.homeSinWave.setWave2Color(this.backgroundColor, backgroundColor)
            this.backgroundColor = backgroundColor
        }
        // While working, the highlighted mode button follows the device's mode rather than the
        // local target.
        if (viewModel.isWorking.get() == true) {
            binding.modeGreenTea.setStyle(mod == 1, this.backgroundColor, backgroundColor)
            binding.modeOolong.setStyle(mod == 2, this.backgroundColor, backgroundColor)
            binding.modeCoffee.setStyle(mod == 3, this.backgroundColor, backgroundColor)
            binding.modeBlackTea.setStyle(mod == 4, this.backgroundColor, backgroundColor)
            binding.modeMyBrew.setStyle(mod == 5, this.backgroundColor, backgroundColor)
        }
    }

    private fun setBubble(workStatus: Int, currentTemp: Int) {
        // Statuses 0, 4 and 5 hide and stop the bubbles; every other status shows them.
        if (workStatus == 0 ||
            workStatus == 4 ||
            workStatus == 5) {
            viewModel.bubbleVisible.set(false)
            binding.homeBubble.stopAnim()
        } else {
            viewModel.bubbleVisible.set(true)
            binding.homeBubble.startAnim()
            when (workStatus) {
                // Status 3 always uses the first, calmest tier. Other statuses pick a tier by
                // current temperature, for example 72 falls in purpleRange and uses tier Three.
                3 -> binding.homeBubble.setDynamicParameters(numOfDotOne,
                    maxVelocityOne, minVelocityOne, dotMaxRadiusOne, dotMinRadiusOne, maxAlphaOne, minAlphaOne)
                else -> when (currentTemp) {
                        in cyanRange -> binding.homeBubble.setDynamicParameters(numOfDotOne,
                            maxVelocityOne, minVelocityOne, dotMaxRadiusOne, dotMinRadiusOne, maxAlphaOne, minAlphaOne)
                        in blueRange -> binding.homeBubble.setDynamicParameters(numOfDotTwo,
                            maxVelocityTwo, minVelocityTwo, dotMaxRadiusTwo, dotMinRadiusTwo, maxAlphaTwo, minAlphaTwo)
                        in purpleRange -> binding.homeBubble.setDynamicParameters(numOfDotThree,
                            maxVelocityThree, minVelocityThree, dotMaxRadiusThree, dotMinRadiusThree, maxAlphaThree, minAlphaThree)
                        in redRange -> binding.homeBubble.setDynamicParameters(numOfDotFour,
                            maxVelocityFour, minVelocityFour, dotMaxRadiusFour, dotMinRadiusFour, maxAlphaFour, minAlphaFour)
                    }
            }
        }
    }

    private fun View.setColorWithAnimator(propertyName: String, vararg values: Int) {
        // ObjectAnimator sets the named property through its setter, so propertyName must match a
        // setter on the view, such as setBackgroundColor or setTextColor. The values go from the
        // first color to the last over 2000 ms.
        clearAnimation()
        ObjectAnimator.ofArgb(this, propertyName, *values).apply {
            duration = 2000
            setEvaluator(ArgbEvaluator())
        }.start()
    }

    /**
     * Example: 50 is in blueRange and gives 606afc; 101 or a negative value gives the else color.
     */
    private fun getColorOfTemp(temp: Int): Int {
        val color = when (temp) {
            in cyanRange -> ContextCompat.getColor(this, R.color.color_00abd6)
            in blueRange -> ContextCompat.getColor(this, R.color.color_606afc)
            in purpleRange -> ContextCompat.getColor(this, R.color.color_c457e6)
            else -> ContextCompat.getColor(this, R.color.color_ff7e5e)
        }
        return color
    }

    private fun showChangeTempDialog(temp: Int) {
        iosMsgDialog.setTitle(getString(R.string.kettle_change_temp_tip))
            .setNegativeButton(getString(R.string.common_cancel)) {
                // Cancel puts back the last committed target and clears both pending flags.
                binding.homeSeekBar.progress = targetTemp
                viewModel.targetTempText.set(StringUtils.getString(R.string.kettle_target_temp, targetTemp))
                isUpdatingTargetTemp = false
                isMyBrewChose = false
            }
            .setPositiveButton(getString(R.string.common_confirm)) {
                // The mode is computed before isMyBrewChose is cleared, so a My Brew choice made
                // while working is still sent as mode 5.
                viewModel.start(getModeOfTemp(temp), temp, isKeepWarm)
                binding.homeSeekBar.progress = temp
                viewModel.targetTempText.set(StringUtils.getString(R.string.kettle_target_temp, temp))
                setSelectedModeButton(temp)
                isUpdatingTargetTemp = false
                isMyBrewChose = false
            }.show()
    }

    private fun showSetWarmDialog() {
        val dialogTitle = if (isKeepWarm) getString(R.string.kettle_close_keep_warm_tip) else getString(R.string.kettle_open_keep_warm_tip)
        iosMsgDialog.setTitle(dialogTitle)
            .setNegativeButton(getString(R.string.common_cancel))
            .setPositiveButton(getString(R.string.common_confirm)) {
                // The keep-warm state flips only on confirm; cancel leaves it and the device
                // unchanged.
                isKeepWarm = !isKeepWarm
                if (isKeepWarm) {
                    viewModel.setKeepWarmStatus(1)
                    viewModel.keepWarmImg.set(R.drawable.ic_icon_warm_on_96)
                    viewModel.keepWarmStatus.set(getString(R.string.kettle_keep_warm_open))
                    viewModel.keepWarmTextColor.set(ColorUtils.getColor(R.color.color_ffffff))
                    CustomToastUtil.showShort(getString(R.string.kettle_toast_keep_warm_on))
                } else {
                    viewModel.setKeepWarmStatus(0)
                    viewModel.keepWarmImg.set(R.drawable.ic_icon_warm_off_96)
                    viewModel.keepWarmStatus.set(getString(R.string.kettle_keep_warm_close))
                    viewModel.keepWarmTextColor.set(ColorUtils.getColor(R.color.color_99ffffff))
                    CustomToastUtil.showShort(getString(R.string.kettle_toast_keep_warm_off))
                }
            }
            .show()
    }

    private fun showMyBrewEditDialog() {
        // The dialog opens with the current My Brew temperature and baby status.
        val dialog = CustomEditDialog.init(this, myBrewTemp, babyStatus)
        dialog.listener = object : CustomEditDialog.ConfirmListener {
            override fun confirm(temp: Int, status: Int) {
                // Confirm stores the new values locally, makes the new temperature the current
                // target and sends both values to the device. The arrow icon follows babyStatus
                // without checking the mode.
                babyStatus = status
                myBrewTemp = temp
                targetTemp = temp
                binding.modeMyBrew.setTemp(StringUtils.getString(R.string.kettle_target_temp, temp))
                binding.homeSeekBar.progress = temp
                viewModel.arrowImg.set(if (babyStatus == 1) {
                    R.drawable.ic_icon_heat_broken_line_32
                } else {
                    R.drawable.ic_icon_heat_arrow_32
                })
                viewModel.targetTempText.set(StringUtils.getString(R.string.kettle_target_temp, temp))
                viewModel.setMyBrewTemp(temp)
                viewModel.setBabyStatus(status)
            }
        }
        dialog.show()
    }

    private fun setSelectedModeButton(targetTemp: Int) {

        // Also writes this.targetTemp, so every caller that highlights a button updates the stored
        // target too.
        this.targetTemp = targetTemp
        // The mode buttons are tinted by the current water temperature, not the target.
        val colorOfTemp = getColorOfTemp(currentTemp)
        val modeOfTemp = getModeOfTemp(targetTemp)
        binding.modeGreenTea.setStyle(modeOfTemp == 1, backgroundColor, colorOfTemp)
        binding.modeOolong.setStyle(modeOfTemp == 2, backgroundColor, colorOfTemp)
        binding.modeCoffee.setStyle(modeOfTemp == 3, backgroundColor, colorOfTemp)
        binding.modeBlackTea.setStyle(modeOfTemp == 4, backgroundColor, colorOfTemp)
        binding.modeMyBrew.setStyle(modeOfTemp == 5, backgroundColor, colorOfTemp)
        viewModel.editVisible.set(binding.modeMyBrew.checked && viewModel.isWorking.get() == false)
        viewModel.arrowImg.set(if (babyStatus == 1 && modeOfTemp == 5) {
            R.drawable.ic_icon_heat_broken_line_32
        } else {
            R.drawable.ic_icon_heat_arrow_32
        })
    }

    // Modes: 1 green tea, 2 oolong, 3 coffee, 4 black tea, 5 my brew, 6 custom temperature
    private fun getModeOfTemp(temp: Int): Int {
        // Example with myBrewTemp 70 and the flag off: 85 gives 2, 70 gives 5 and 72 gives 6.
        // Preset values are checked first, so a myBrewTemp of 85 still gives 2.
        return if (isMyBrewChose) 5
        else when (temp) {
            80 -> 1
            85 -> 2
            93 -> 3
            100 -> 4
            myBrewTemp -> 5
            else -> 6
        }
    }

    private fun handleTempChose(targetTemp: Int) {
        // While working, the choice waits in the confirm dialog. When idle, it becomes the local
        // target at once and is sent only by the start or appoint buttons.
        if (viewModel.isWorking.get() == true) {
            isUpdatingTargetTemp = true
            showChangeTempDialog(targetTemp)
        } else {
            setSelectedModeButton(targetTemp)
            binding.homeSeekBar.progress = targetTemp
            viewModel.targetTempText.set(StringUtils.getString(R.string.kettle_target_temp, targetTemp))
            this.targetTemp = targetTemp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Account checking on the BLE manager stays enabled for the life of this screen.
        viewModel.bleManager.isNeedCheckAccount = true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.bleManager.isNeedCheckAccount = false
        // The flag is cleared and the device connection is closed when the screen is destroyed.
        MelranixBleSdk.getInstance().disconnect(viewModel.bleManager)
    }

}
