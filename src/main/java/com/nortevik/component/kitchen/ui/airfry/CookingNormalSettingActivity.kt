/*
 * Collects air-fryer cooking settings (temperature, cook time, preheat, shake, taste) and starts a
 * cook through AirFryViewModel or passes the settings on to a delayed-start screen. The companion
 * start packs a Bundle that initParam unpacks into fields. initView then builds the wheel pickers
 * from those fields and the preset for configMod and mode, and initData applies the config table
 * and refreshes buttons and the preheat switch. Wheel, switch and radio listeners keep the fields
 * current. startCooking turns the fields into StartAct and CookInfo. handleEvent and
 * handleCloudError react to view-model messages and cloud errors.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.AirfryActivityCookingNormalSettingBinding
import com.nortevik.component.kitchen.ui.airfry.airfrydiff.DiffTableConfig
import com.nortevik.component.kitchen.utils.ErrorDialogHelper
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.viewmodel.AirFryViewModel
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.CookInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.StartAct
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.or
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker
import com.kyleduo.switchbutton.SwitchButton

class CookingNormalSettingActivity :
    BaseMvvmActivity<AirfryActivityCookingNormalSettingBinding, AirFryViewModel>() {

    /**
     * Set from the "configModel" extra in initParam; being lateinit, reading it before initParam
     * runs throws UninitializedPropertyAccessException, so initWheelView and initData depend on
     * that order.
     */
    lateinit var configMod: String
    private var recipeId: Int = 0
    private var recipeType: Int = 0
    private var recipeName = ""
    /**
     * Preset mode key; it selects preset ranges in initWheelView and the taste presets, and is
     * sent in CookInfo.
     */
    private var mode: String = "Custom"
    private var tempUnit = "c"
    private var cookTemp = 0
    /**
     * Minutes part of the cook time. When the hour wheel is shown it holds only the remainder
     * below 60.
     */
    private var cookTimeMin = 0
    private var cookTimeHour = 0
    /**
     * Total cook time in seconds, e.g. 1 hour and 30 minutes gives 30*60 + 1*3600 = 5400.
     */
    val cookTime: Int
        get() = cookTimeMin * 60 + cookTimeHour * 60 * 60

    private var hasPreheat = 0
    /**
     * Turned on in initParam only when the incoming shakeTime is above zero.
     */
    private var shakeEnabled = false
    private var shakeTime = 0
    /**
     * Shake time sent with the cook: shakeTime when shaking is enabled, otherwise 0.
     */
    val commitShakeTime: Int
        get() =  if(shakeEnabled) shakeTime else 0

    /**
     * The table must hold a Boolean under "vDelayCookVisible"; a missing key or another type makes
     * the cast throw.
     */
    fun initDiffConfig(tab: HashMap<String, Any>) {
        binding.btnDelayStart.isVisible = tab["vDelayCookVisible"] as Boolean
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            val bundle = intent.extras
            bundle?.apply {
                // The extras use the keys written by the companion start, so both places must
                // change together.
                configMod = getString("configModel", "")
                mode = getString("mode").or("Custom")
                recipeId = getInt("recipeId",0)
                recipeType = getInt("recipeType",0)
                recipeName = getString("recipeName").or(StringUtils.getString(R.string.air_fryer_manual_title))
                tempUnit = getString("tempUnit").or("c")
                cookTemp = getInt("cookTemp", 0)
                hasPreheat = getInt("hasPreheat", 0)
                shakeTime = getInt("shakeTime",0)
                shakeEnabled = shakeTime > 0
                // "cookSetTime" arrives in seconds and is stored as whole minutes, e.g. 1800
                // becomes 30; initWheelView may later split it into hours.
                cookTimeMin = getInt("cookSetTime",0)/60
            }
        }
    }

    override fun layoutId(): Int = R.layout.airfry_activity_cooking_normal_setting

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): AirFryViewModel {
        return ViewModelProvider(this).get(AirFryViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Builds the wheels before any listener is attached in initViewObservable, so setting
        // their data and positions here doesn't fire the change handlers.
        initWheelView()
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<CustomerToolbar>(R.id.toolbar))
        findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<CustomerToolbar>(R.id.toolbar).customerTitle = recipeName
        KitchenUtils.handleFirmwareUpdate(
            KitchenManager.deviceInfo,
            UpdateFromEnum.FROM_DEVICE_HOME
        )

    }

    /**
     * Taste is sent only when the mode's preset defines a taste value above 1. It maps rb_taste1
     * to 2 and rb_taste2 to 3, and any other selection to 1. Otherwise taste is null.
     */
    fun startCooking(){
        val diff = viewModel.getAirFryPresetRecipeByMode(mode)?.differ
        val taste = if (diff != null && diff.taste > 1) {
            when(binding.rgTaste.checkedRadioButtonId){
                R.id.rb_taste1 ->  2
                R.id.rb_taste2 ->  3
                else -> 1
            }
        }else null

        // Positional StartAct arguments: total seconds, a preheat temperature (cookTemp when
        // preheat is on, else 0), the effective shake time, the cook temperature and the taste
        // level.
        val cookAction = StartAct(
            null,
            null,
            cookTime,
            if (hasPreheat == 1) cookTemp else 0,
            commitShakeTime,
            cookTemp,
            taste
        )
        // CookInfo is built only when the account provider and its account info are both non-null.
        // If either is null, nothing is sent to the view model.
        val cookInfo = ARouter.getInstance().navigation(IAccountMainProvider::class.java)?.getAccountInfo()?.run {
            CookInfo(
                mode = mode,
                accountId = userInfo.accountID,
                recipeId = recipeId,
                recipeName = recipeName,
                recipeType = recipeType,
                hasPreheat = hasPreheat,
                tempUnit = tempUnit,
                startAct = cookAction

            )
        }
        cookInfo?.apply {
            viewModel.startCook(this)
        }
    }

    /**
     * Both start buttons stay disabled while temperature or total time is zero. Each wheel
     * listener calls this so the buttons follow every change.
     */
    fun updateButtonStatus() {
        if (cookTemp == 0 || cookTime == 0) {
            findViewById<AppCompatButton>(R.id.btn_delay_start).isEnabled = false
            findViewById<AppCompatButton>(R.id.btn_start_cook).isEnabled = false
        } else {
            findViewById<AppCompatButton>(R.id.btn_delay_start).isEnabled = true
            findViewById<AppCompatButton>(R.id.btn_start_cook).isEnabled = true
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The delayed-start screen gets the total time in seconds and the raw shakeTime, not
        // commitShakeTime, and no preheat flag.
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatButton>(R.id.btn_delay_start), 500) {
            DelayStartSettingActivity.start(
                context = this,
                mode = mode,
                recipeId = recipeId,
                recipeType = recipeType,
                recipeName = recipeName,
                tempUnit= tempUnit,
                cookTemp = cookTemp,
                cookSetTime = cookTime,
                shakeTime =  shakeTime)
        }

        // Both buttons use a 500 ms global debounce, so repeated taps within that window don't
        // start a second cook.
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatButton>(R.id.btn_start_cook), 500) {
            startCooking()
        }

        // Keeps hasPreheat in step with the switch and recolours its background. updatePreheat
        // sets the same two colours when the screen is first shown.
        findViewById<SwitchButton>(R.id.sb_preheat).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eff7d5d))
                this.hasPreheat = 1
            } else {
                this.hasPreheat = 0
                findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eeeeee))
            }
        }

        binding.llPicker.wvTemperature.setOnWheelChangeListener { data, _ ->
            this.cookTemp = (data as Int)
            updateButtonStatus()
        }

        binding.llPicker.wvMin.setOnWheelChangeListener { data, _ ->
            this.cookTimeMin = (data as Int)
            updateButtonStatus()
        }

        // Changing the hour can limit the minute wheel, so updateWvHourView runs before the button
        // state is checked.
        binding.llPicker.wvHour.setOnWheelChangeListener { data, _ ->
            this.cookTimeHour = (data as Int)
            updateWvHourView(data)
            updateButtonStatus()
        }

        // Only the two taste buttons load preset values. A third id leaves temperature and time as
        // they are.
        binding.rgTaste.setOnCheckedChangeListener { _, checkedId ->
           if (checkedId == R.id.rb_taste1) {
                    updateTempTimeWV(mode, 2)
           }else if (checkedId == R.id.rb_taste2) {
                updateTempTimeWV(mode, 3)
           }
        }

    }

    /**
     * At the largest hour the minute wheel is cut to just 0 and cookTimeMin is reset, so the time
     * can't pass the preset maximum. If the wheel was cut earlier (one entry or fewer), it gets
     * back its 0-to-59 list and reselects the stored minutes. For hours 0..2, picking 2 forces
     * 2:00, and going back to 1 restores the minute list.
     */
    fun updateWvHourView(hourVal: Int) {
        val wvMin = binding.llPicker.wvMin
        val wvHour = binding.llPicker.wvHour
        @Suppress("UNCHECKED_CAST")
        val wvHourMaxValue = (wvHour.dataList as List<Int>).maxOrNull()
        if (wvHourMaxValue != null && hourVal == wvHourMaxValue) {
            cookTimeMin = 0
            wvMin.dataList = listOf(0)
            wvMin.currentPosition = 0
        } else if (wvMin.dataList.size <= 1) {
            wvMin.dataList = KitchenUtils.getRangeIntList(0, 59, 1)
            wvMin.currentPosition = wvMin.dataList.indexOf(cookTimeMin)
        }
    }

    /**
     * Moves the minute and temperature wheels to the preset values for this mode and taste, then
     * stores those values. Hours are not changed, and the button state is not refreshed here.
     */
    fun updateTempTimeWV(deviceMode: String, tasteDiff: Int) {
        val temptime = PresetSourceFactory.getV3proTempTime(deviceMode, tasteDiff)
        findViewById<WheelPicker<Int>>(R.id.wv_min).apply {
            setCurrentPosition(dataList.indexOf(temptime.time))
        }
        findViewById<WheelPicker<Int>>(R.id.wv_temperature).apply {
            setCurrentPosition(dataList.indexOf(temptime.temp))
        }
        cookTimeMin = temptime.time
        cookTemp = temptime.temp
    }

    fun initWheelView() {

         val wvMin = binding.llPicker.wvMin
         val wvHour = binding.llPicker.wvHour
         val wvTemperature = binding.llPicker.wvTemperature

        wvTemperature.halfVisibleItemCount = 2
        wvMin.halfVisibleItemCount = 2
        wvHour.halfVisibleItemCount = 2

        // The temperature list defaults to 40 to 200 in steps of 5 and is replaced by the mode
        // preset's tempRangeC when one exists.
        var tmpTempList: List<Int> = KitchenUtils.getRangeTempList(40, 200, 5)
        PresetSourceFactory.createAirFry(configMod)[mode]?.apply {
            if (tempRangeC != null) {
                tmpTempList = tempRangeC!!
            }
        }
        wvTemperature.dataList = tmpTempList
        wvTemperature.currentPosition = wvTemperature.dataList.indexOf(cookTemp)

        // The minute list defaults to KitchenUtils.getMinuteList(false, 60, 1) and is replaced by
        // the preset's timeRange when one exists.
        val mTimeList: MutableList<Int> = KitchenUtils.getMinuteList(false, 60, 1)
        PresetSourceFactory.createAirFry(configMod)[mode]?.apply {
            if (timeRange != null) {
                mTimeList.clear()
                mTimeList.addAll(timeRange!!)
            }
        }
        val maxTime = mTimeList.maxOrNull()
        if (maxTime != null) {
            // A range above 60 minutes shows an hour wheel. The stored minutes are split, e.g. 90
            // becomes 1 hour and 30 minutes. The hour list runs to maxTime/60 using integer
            // division, so a 150-minute maximum gives hours 0..2.
            if (maxTime > 60) {
                binding.llPicker.wvHour.isVisible = true
                binding.llPicker.tvHourTip.isVisible = true
                cookTimeHour = cookTimeMin / 60
                cookTimeMin %= 60
                val hourList = KitchenUtils.getRangeIntList(0, maxTime / 60, 1)
                binding.llPicker.wvHour.dataList = hourList
                binding.llPicker.wvHour.currentPosition = binding.llPicker.wvHour.dataList.indexOf(cookTimeHour)
                val hourMaxValue = hourList.maxOrNull()
                // Starting at the top hour limits minutes to 0, as updateWvHourView does later.
                if (hourMaxValue != null && cookTimeHour == hourMaxValue) {
                    binding.llPicker.wvMin.dataList = listOf(0)
                    binding.llPicker.wvMin.currentPosition = 0
                }else{
                    binding.llPicker.wvMin.dataList = KitchenUtils.getRangeIntList(0, 59, 1)
                    binding.llPicker.wvMin.currentPosition = binding.llPicker.wvMin.dataList.indexOf(cookTimeMin)
                }
                binding.llPicker.airfryGuideline2.setGuidelinePercent(0.7f)
            }else {
                // At 60 minutes or less, the minute wheel uses the range list itself, the hour
                // wheel is hidden and the guideline moves to 0.5 instead of 0.7.
                binding.llPicker.wvMin.dataList = mTimeList
                binding.llPicker.wvMin.currentPosition = binding.llPicker.wvMin.dataList.indexOf(cookTimeMin)
                binding.llPicker.wvHour.isGone = true
                binding.llPicker.tvHourTip.isGone = true
                binding.llPicker.airfryGuideline2.setGuidelinePercent(0.5f)
            }
        }
    }

    override fun initData() {
        super.initData()
        // viewModel.configMod is set before refreshUI so that later view-model calls see the
        // current model.
        initDiffConfig(DiffTableConfig.getDiffCfg(configMod))
        viewModel.configMod = configMod
        refreshUI()
    }


    /**
     * Hides the taste row, then brings the start buttons and the preheat switch in line with the
     * fields loaded from the extras.
     */
    fun refreshUI() {
        binding.rlTaste.isGone = true
        updateButtonStatus()
        updatePreheat()
    }

    fun updatePreheat() {
        findViewById<SwitchButton>(R.id.sb_preheat).isChecked = hasPreheat == 1
        if (hasPreheat == 1) {
            findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eff7d5d))
        } else {
            findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eeeeee))
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Message code 2 starts a cook with the current settings.
            2 -> {
                startCooking()
            }
            3 -> {
                //根据设备状态跳转到工作页
                viewModel.getAirFryStatusLiveData().observe(this){
                    if(it != null && (it.cookStatus == "heating" || it.cookStatus == "cooking") && !isHandleToWorking){
                        isHandleToWorking = true
                        AirFryWorkingActivity.start(configMod)
                        finish()
                    }
                }

            }
        }
    }

    /**
     * Returns true for every code, including the fallback that only shows the error message as a
     * toast.
     */
    override fun handleCloudError(error: CloudErrorEvent): Boolean {
        when (error.errorCode) {
            -113000_00 -> {
                IOSMsgDialog.init(supportFragmentManager, this)
                    .setTitle(resources.getString(R.string.common_device_offline))
                    .setPositiveButton(resources.getString(R.string.common_okay))
                    .show()
            }
            110_06_000 -> ErrorDialogHelper.show(error.errorCode, supportFragmentManager, resources, this)
            // For these two codes the dialog offers to stop the current cook. Its positive button
            // calls viewModel.endCook.
            110_20_000,
            110_12_000 -> {
                IOSMsgDialog.init(supportFragmentManager, this)
                    .setTitle(resources.getString(R.string.air_fryer_will_stop_working_title))
                    .setMessage(resources.getString(R.string.air_fryer_will_stop_working_desc))
                    .setNegativeButton(resources.getString(R.string.common_cancel))
                    .setPositiveButton(
                        StringUtils.getString(R.string.common_stop),
                        {
                            viewModel.endCook()
                        },
                        ContextCompat.getColor(this, R.color.color_fa584d)
                    )
                    .show()
            }
            110_26_000,
            110_07_000 -> ErrorDialogHelper.show(error.errorCode, supportFragmentManager, resources, this)
            110_15_000 -> ErrorDialogHelper.show(error.errorCode, supportFragmentManager, resources, this)
            110_25_000 -> ErrorDialogHelper.show(error.errorCode, supportFragmentManager, resources, this)
            // The door-open code shows a dialog with the air_fryer_pullout_tip title.
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                IOSMsgDialog.init(supportFragmentManager, this)
                    .setTitle(getString(R.string.air_fryer_pullout_tip))
                    .setPositiveButton(resources.getString(R.string.common_okay))
                    .show()
            }
            else -> CustomToastUtil.showShort(error.errorMessage)
        }
        return true
    }


    companion object {
        /**
         * cookSetTime is expected in seconds, because initParam divides it by 60. The activity is
         * started through ActivityUtils with the packed Bundle.
         */
        fun start(
            configModel: String,
            mode: String,
            recipeId: Int,
            recipeType: Int,
            recipeName: String,
            hasPreheat: Int,
            tempUnit: String,
            cookTemp: Int,
            cookSetTime: Int,
            shakeTime: Int
        ) {
            Bundle().apply {
                putString("configModel",configModel)
                putString("mode",mode)
                putInt("recipeId",recipeId)
                putInt("recipeType",recipeType)
                putString("recipeName",recipeName)
                putInt("hasPreheat",hasPreheat)
                putString("tempUnit",tempUnit)
                putInt("cookTemp",cookTemp)
                putInt("cookSetTime",cookSetTime)
                putInt("shakeTime",shakeTime)
            }.also {
                ActivityUtils.startActivity(it,CookingNormalSettingActivity::class.java)
            }
        }
    }

    /**
     * Set once the working screen has been opened from the status observer, so it is opened only
     * once.
     */
    private var isHandleToWorking = false

}
