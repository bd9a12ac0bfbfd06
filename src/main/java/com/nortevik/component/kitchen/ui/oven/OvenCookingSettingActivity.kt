/*
 * Lets the user set temperature, cooking time, preheat and, in the "Custom" mode, heating tubes
 * and per-tube temperatures for one oven cooking mode, then starts cooking now or opens the
 * delayed-start screen. Settings arrive as intent extras through one of the two launch overloads
 * and are read into fields in initParam; initView builds the wheels from the device's preset for
 * the current mode, and initData and refreshUI fill them in from a preset or from the passed
 * values. Wheel and switch listeners write back into the same fields, while heater-type choices go
 * through the view model, whose LiveData observers move the temperature wheel. Cloud errors and
 * bus messages are handled at the end: one message starts cooking and another switches to the
 * working screen once the oven reports it is running.
 */
package com.nortevik.component.kitchen.ui.oven

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.HeatSelectType
import com.nortevik.component.kitchen.databinding.OvenActivityCookingSettingBinding
import com.nortevik.component.kitchen.utils.ErrorDialogHelper
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.viewmodel.OvenCookingSettingViewModel
import com.nortevik.component.kitchen.widget.CleanTipDialog
import com.nortevik.component.kitchen.widget.OpenDoorDialog
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.or
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker
import com.kyleduo.switchbutton.SwitchButton

/**
 * @Description 烤箱的菜谱设置和自定义模式
 */
class OvenCookingSettingActivity : BaseMvvmActivity<OvenActivityCookingSettingBinding, OvenCookingSettingViewModel>() {

    /**
     * The three FROM_TYPE values select how the screen is filled: the default type takes time and
     * temperature from the device preset for the mode, the other two take them from the launch
     * extras.
     */
    companion object {
        var FROM_TYPE_DEFAULT = 1 //默认模式
        var FROM_TYPE_RECIPE = 2
        var FROM_TYPE_HISTORY = 3 //重新烹饪
        /**
         * Full overload for recipe and re-cook launches; every value is stored under the key that
         * initParam reads back in its non-default branch.
         */
        fun launch(fromType: Int, mode: String, recipeId: Int, recipeType: Int, recipeName: String, hasPreheat: Int, tempUnit: String, cookTemp: Int, cookSetTime: Int, shakeTime: Int, level: Int, windMode: Int, customExpand: CustomExpand?) {
            val bundle = Bundle()
            bundle.putInt("fromType", fromType)
            bundle.putString("mode", mode)
            bundle.putInt("recipeId", recipeId)
            bundle.putInt("recipeType", recipeType)
            bundle.putString("recipeName", recipeName)
            bundle.putInt("hasPreheat", hasPreheat)
            bundle.putString("tempUnit", tempUnit)
            bundle.putInt("cookTemp", cookTemp)
            bundle.putInt("cookSetTime", cookSetTime)
            bundle.putInt("shakeTime", shakeTime)
            bundle.putInt("level", level)
            bundle.putInt("windMode", windMode)
            bundle.putParcelable("customExpand", customExpand)
            ActivityUtils.startActivity(bundle, OvenCookingSettingActivity::class.java)
        }

        /**
         * Short overload that only carries fromType, mode and recipeId; initParam reads just these
         * for the default type, and the remaining fields keep their initial values until the
         * preset fills them.
         */
        fun launch(fromType: Int, mode: String, recipeId: Int) {
            val bundle = Bundle()
            bundle.putInt("fromType", fromType)
            bundle.putString("mode", mode)
            bundle.putInt("recipeId", recipeId)
            ActivityUtils.startActivity(bundle, OvenCookingSettingActivity::class.java)
        }
    }

    /**
     * Defaults here are what the screen uses when an extra is missing or the short launch overload
     * was used.
     */
    private var fromType = FROM_TYPE_DEFAULT
    private var mode = "Custom"
    private var recipeId: Int = 0
    private var recipeName: String = ""
    private var recipeType: Int = 0
    private var tempUnit = "c"
    private var hasPreheat = 1


    /**
     * 这个代表分钟的真实值
     */
    private var minute: Int = 1

    /**
     * hour and minute are the wheel selections; getCookTime turns them into seconds, and cookTime
     * is only refreshed from them right before cooking starts or the delayed-start screen opens.
     */
    private var hour: Int = 0
    private var cookTemp: Int = 0
    private var cookTime: Int = 0
    private var windMode = 0
    private var customExpand: CustomExpand? = null
    /**
     * Minute choices built with a maximum of 59, used when the hour wheel is shown.
     */
    private var minList: List<Int> = KitchenUtils.getMinuteList(isDefrost = false, minuteMax = 59, minuteMin = 0)
    /**
     * Minute choices built with a maximum of 60, used when the hour wheel is hidden so a whole
     * hour can still be picked as 60 minutes.
     */
    private var onlyMinList: List<Int> = KitchenUtils.getMinuteList(isDefrost = false, minuteMax = 60, minuteMin = 0)

    /**
     * Built on first use, so the dialog is only created if the tip text is tapped.
     */
    val cleanTipDialog: CleanTipDialog by lazy {
        CleanTipDialog.init(supportFragmentManager).setCancelableOutside(true)
    }

    override fun initParam() {
        super.initParam()

        intent?.extras?.let {
            // A missing fromType reads as 0, which matches none of the FROM_TYPE values and so
            // takes the else branch below.
            fromType = it.getInt("fromType", 0)
            if (fromType == FROM_TYPE_DEFAULT) {
                // For the default type only mode and recipeId are read; time and temperature come
                // later from the preset in setPresetData.
                mode = or(it.getString("mode"), "Custom")
                recipeId = it.getInt("recipeId", 0)
            } else {
                mode = or(it.getString("mode"), "Custom")
                recipeId = it.getInt("recipeId", 0)
                recipeType = it.getInt("recipeType", 0)
                recipeName = or(it.getString("recipeName"), StringUtils.getString(R.string.air_fryer_manual_title))
                tempUnit = or(it.getString("tempUnit"), "c")
                cookTemp = it.getInt("cookTemp", 0)
                cookTime = it.getInt("cookSetTime", 0)
                hasPreheat = it.getInt("hasPreheat", 1)
                it.getInt("shakeTime", 0)
                windMode = it.getInt("windMode", 0)
                customExpand = it.getParcelable("customExpand")
                // cookSetTime arrives as one number and is split into the hour and minute the
                // wheels show; initWheelView then uses this hour to pick the minute list.
                val timeBean = KitchenUtils.timeParse(cookTime)
                hour = timeBean.hour
                minute = timeBean.minute
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs before the preset data is applied, because setPresetData and setWheelPickerData
        // look values up in the lists set here.
        initWheelView()
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById(R.id.toolbar))
        findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // Underlines the tip text so it reads as a link to the cleaning tip dialog.
        findViewById<TextView>(R.id.tv_tip).paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        KitchenUtils.handleFirmwareUpdate(
            KitchenManager.deviceInfo,
            updateFromEnum = UpdateFromEnum.FROM_DEVICE_HOME
        )
    }

    override fun initData() {
        super.initData()
        // mode must have an entry in the device's preset map here, otherwise the !! on recipeId
        // throws.
        if (fromType == FROM_TYPE_DEFAULT) {
            findViewById<CustomerToolbar>(R.id.toolbar).customerTitle = PresetSourceFactory.getRecipeName(mode)
            // Type 3 marks a preset recipe; later the delay button replaces recipeName with the
            // preset name whenever recipeType is 3.
            recipeType = 3
            recipeId = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)[mode]?.recipeId!!
            // Preheat is forced from the mode for default and recipe launches, overriding any
            // hasPreheat extra; history launches keep the passed value.
            hasPreheat = if (checkHasPreHeat(mode)) 1 else 0
        } else if (fromType == FROM_TYPE_RECIPE) {
            hasPreheat = if (checkHasPreHeat(mode)) 1 else 0
            findViewById<CustomerToolbar>(R.id.toolbar).customerTitle = recipeName
        } else {
            findViewById<CustomerToolbar>(R.id.toolbar).customerTitle = recipeName
        }
        refreshUI()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        findViewById<LinearLayout>(R.id.ll_hot_wind).setOnClickListener {
            viewModel.updateHotWind()
        }
        findViewById<LinearLayout>(R.id.ll_up_down_tube).setOnClickListener {
            viewModel.updateHeatType(HeatSelectType.BOTH)
        }
        findViewById<LinearLayout>(R.id.ll_up_tube).setOnClickListener {
            viewModel.updateHeatType(HeatSelectType.UP_TUBE)
        }
        findViewById<LinearLayout>(R.id.ll_down_tube).setOnClickListener {
            viewModel.updateHeatType(HeatSelectType.DOWN_TUBE)
        }

        findViewById<TextView>(R.id.tv_tab_up_temp).setOnClickListener {
            viewModel.selectUpTempTube()
        }

        findViewById<TextView>(R.id.tv_tab_down_temp).setOnClickListener {
            viewModel.selectDownTempTube()
        }
        findViewById<TextView>(R.id.tv_tip).setOnClickListener {
            cleanTipDialog.show()
        }
        // Keeps hasPreheat and the switch colour in step with user toggles; updatePreheat does the
        // same when the value is set from code.
        findViewById<SwitchButton>(R.id.sb_preheat).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eff7d5d))
                hasPreheat = 1
            } else {
                findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eeeeee))
                hasPreheat = 0
            }
        }
        // Each temperature change goes to the view model too, which keeps its own copy for the
        // selected tube.
        findViewById<WheelPicker<Int>>(R.id.wv_temperature).setOnWheelChangeListener { data, _ ->
            cookTemp = data as Int
            viewModel.updateCookTemp(cookTemp)
            changeButtonStatus()
        }
        findViewById<WheelPicker<Int>>(R.id.wv_min).setOnWheelChangeListener { data, _ ->
            minute = data as Int
            changeButtonStatus()
        }
        // Changing the hour rebuilds the minute list first, because the top allowed hour only
        // permits 0 minutes.
        findViewById<WheelPicker<Int>>(R.id.wv_hour).setOnWheelChangeListener { data, _ ->
            hour = data as Int
            setMinToData(hour)
            changeButtonStatus()
        }
        // In Custom mode, when the upper-temperature tab is selected the wheel shows the upper
        // temperature unless lower-only heating is active; when deselected it shows the lower
        // temperature. indexOf returns -1 if the stored value is not in the wheel's list.
        viewModel.heatTypeTempUpLiveData.observe(this) {
            if ("Custom" == mode) {
                if (it) {
                    if (false == viewModel.heatTypeDownLiveData.value) {
                        findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                            findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList.indexOf(viewModel.tempUpLiveData.value), false
                        )
                    }
                } else {
                    findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                        findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList.indexOf(viewModel.tempDownLiveData.value), false
                    )
                }
            }
        }
        // Only reacts when both tubes become selected; which stored temperature is shown follows
        // the current upper/lower tab.
        viewModel.heatTypeBothLiveData.observe(this) {
            //自定义模式双管加热需要判断上温度还是下温度显示
            if ("Custom" == mode) {
                if (it) {
                    if (true == viewModel.heatTypeTempUpLiveData.value) {
                        findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                            findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList.indexOf(viewModel.tempUpLiveData.value), false
                        )
                    } else {
                        findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                            findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList.indexOf(viewModel.tempDownLiveData.value), false
                        )
                    }
                }
            }

        }
        // Selecting a single tube moves the wheel to that tube's stored temperature; the false
        // argument matches the other observers' repositioning calls.
        viewModel.heatTypeUpLiveData.observe(this) {
            if (it) {
                findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                    findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList.indexOf(viewModel.tempUpLiveData.value), false
                )
            }

        }
        viewModel.heatTypeDownLiveData.observe(this) {
            if (it) {
                findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                    findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList.indexOf(viewModel.tempDownLiveData.value), false
                )
            }

        }
        // Both buttons are debounced at 500 ms so a double tap does not send two start commands or
        // open two delay screens.
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatButton>(R.id.btn_start_cook), 500) {
            //点击开始开工
            startCooking()
        }
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatButton>(R.id.btn_delay_start), 500) {
            //点击延时启动,这个时候需要设置延时的逻辑
            if (mode == "Custom") {
                // In Custom mode the heating type, both tube temperatures and wind mode are taken
                // from the view model and bundled into a CustomExpand for the delay screen; other
                // modes send only the shared values.
                val heatingType = viewModel.getHeatingType()
                val customExpand = CustomExpand(heatingType, viewModel.tempUpLiveData.value, viewModel.tempDownLiveData.value)
                val windMode = viewModel.getWindMode()
                cookTime = getCookTime()
                if (recipeType == 3) {
                    recipeName = PresetSourceFactory.getRecipeName(mode)
                }
                OvenDelayStartSettingActivity.start(this, mode, recipeId, recipeType, recipeName, tempUnit, cookTemp, cookTime, 0, windMode, customExpand)
            } else {
                cookTime = getCookTime()
                if (recipeType == 3) {
                    recipeName = PresetSourceFactory.getRecipeName(mode)
                }
                OvenDelayStartSettingActivity.start(this, mode, recipeId, recipeType, recipeName, tempUnit, cookTemp, cookTime, 0)
            }
        }

    }

    /**
     * The visibility flags are set before the data is applied: preheat for the four modes in
     * checkHasPreHeat, heat type only for Custom, the tip only for AirFry.
     */
    fun refreshUI() {
        viewModel.showPreHeatLiveData.value = checkHasPreHeat(mode)
        viewModel.showHeatTypeLiveData.value = "Custom" == mode
        viewModel.showTipLiveData.value = "AirFry" == mode
        updatePreheat()
        if (fromType == FROM_TYPE_DEFAULT) {
            setPresetData()
        } else {
            setWheelPickerData()
        }
    }

    fun initWheelView() {
        // timeRange and tempRangeC come from the device's preset for the mode, and both use !!, so
        // the mode must have a preset with these values.
        val timeRange = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)[mode]?.timeRange!!
        val tempList = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)[mode]?.tempRangeC!!
        findViewById<WheelPicker<Int>>(R.id.wv_temperature).setDataList(tempList)
        findViewById<WheelPicker<Int>>(R.id.wv_min).setDataList(minList)
        // The order matters: setMinToData picks the minute list for the current hour, and
        // handleHourOrMinShow may then replace it with the 0–60 list when the hour wheel is
        // hidden.
        setMinToData(hour)
        handleHourOrMinShow()
        // The hour list is sized from timeRange / 60, so timeRange is treated as minutes; for
        // example 240 gives getHourList(4).
        findViewById<WheelPicker<Int>>(R.id.wv_hour).setDataList(KitchenUtils.getHourList(timeRange / 60))
    }

    /**
     * Returns seconds; for example 1 hour and 30 minutes gives 3600 + 1800 = 5400.
     */
    fun getCookTime(): Int {
        return hour * 60 * 60 + minute * 60
    }

    /**
     * Caps the total time at the preset's range: when the chosen hour equals timeRange / 60, for
     * example hour 4 with timeRange 240, minute is reset to 0 and the minute wheel holds the
     * single-entry list built with 0, 0, giving 14400 seconds.
     */
    fun setMinToData(hourValue: Int) {
        val data = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)[mode]
        if (data != null && hourValue == data.timeRange!! / 60) {
            minute = 0
            findViewById<WheelPicker<Int>>(R.id.wv_min).setDataList(KitchenUtils.getMinuteList(true, 0, 0))
            findViewById<WheelPicker<Int>>(R.id.wv_min).setCurrentPosition(0)
        } else {
            // Any other hour brings back the list built with a maximum of 59 and leaves the minute
            // field as it is.
            findViewById<WheelPicker<Int>>(R.id.wv_min).setDataList(KitchenUtils.getMinuteList(false, 59, 0))
        }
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

    /**
     * 这个用来触发按钮状态
     */
    fun changeButtonStatus() {
        // Cooking needs a non-zero time, so 0 hours and 0 minutes disables the start button
        // through the view model.
        if (getCookTime() == 0) {
            viewModel.updateButtonStatus(false)
        } else {
            viewModel.updateButtonStatus(true)
        }
    }

    /**
     * 把预设菜谱的数据更新一下
     */
    fun setPresetData() {
        // Sets recipeType to 3 again, so a preset also counts as a preset recipe when reached
        // through refreshUI.
        recipeType = 3
        val presetRecipeByMode = viewModel.getPresetRecipeByMode(mode)
        //把时间更新给转了
        val timeBean = KitchenUtils.timeParse(presetRecipeByMode.cookSetTime)
        this.hour = timeBean.hour
        this.minute = timeBean.minute
        // Re-run after hour changes so the minute list and the hidden-hour case match the preset's
        // time before the wheels are positioned.
        setMinToData(hour)
        handleHourOrMinShow()
        this.cookTemp = presetRecipeByMode.cookTemp
        setWheelPickerData()
    }


    fun setWheelPickerData() {
        // Positions are found by value; if a value is not in the current list, indexOf yields -1.
        findViewById<WheelPicker<Int>>(R.id.wv_min).setCurrentPosition(findViewById<WheelPicker<Int>>(R.id.wv_min).dataList.indexOf(minute))
        findViewById<WheelPicker<Int>>(R.id.wv_hour).setCurrentPosition(findViewById<WheelPicker<Int>>(R.id.wv_hour).dataList.indexOf(hour))
        if ("Custom" == mode) {
            // In Custom mode the temperature wheel is not positioned here; the passed windMode and
            // customExpand go to the view model, and nothing is sent when customExpand is null.
            customExpand?.let { viewModel.setCustomData(windMode, it) }
        } else {
            findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList.indexOf(cookTemp))
        }
    }

    /**
     * 校验是否展示预热设置
     */
    fun checkHasPreHeat(mode: String): Boolean {
        // The modes listed with true are the ones that show the preheat switch; initData also uses
        // this to force hasPreheat to 1 or 0.
        return when (mode) {
            "Bake" -> true
            "Roast" -> true
            "AirFry" -> true
            "Custom" -> true
            else -> false
        }
    }

    fun handleHourOrMinShow() {
        val timeRange = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)[mode]?.timeRange!!
        // When the range allows just one hour (timeRange 60 to 119), the hour wheel is hidden and
        // time is picked in minutes only; a stored hour of 1 becomes 60 minutes, so getCookTime
        // still gives 3600.
        if (timeRange / 60 == 1) {
            if (hour == 1) {
                hour = 0
                minute = 60
            }
            findViewById<WheelPicker<Int>>(R.id.wv_hour).isVisible = false
            findViewById<TextView>(R.id.tv_hour).isVisible = false
            findViewById<WheelPicker<Int>>(R.id.wv_min).dataList = onlyMinList
        }
    }

    fun startCooking() {
        // cookTime is taken from the wheels just before sending, so the start command always uses
        // the current selection.
        cookTime = getCookTime()
        viewModel.handleStartCook(mode, cookTime, cookTemp, hasPreheat, recipeId, recipeType, recipeName, windMode, tempUnit)
    }

    override fun initVariableId(): Int = BR.cookSettingViewModel

    override fun layoutId(): Int = R.layout.oven_activity_cooking_setting

    override fun createViewModel(activity: FragmentActivity): OvenCookingSettingViewModel =
        ViewModelProvider(this)[OvenCookingSettingViewModel::class.java]

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Message code 2 starts cooking with the current settings, just like the start button.
            2 -> {
                startCooking()
            }
            3 -> {
                // The observer may fire on every status update; isHandleToWorking makes sure the
                // working screen is opened and this screen closed only once.
                viewModel.getOvenStatusLiveData().observe(this) {
                    if ((it.cookStatus == "heating" || it.cookStatus == "preheatEnd" || it.cookStatus == "preheatStop" || it.cookStatus == "cookStop" || it.cookStatus == "cooking") && !isHandleToWorking) {
                        isHandleToWorking = true
                        ActivityUtils.startActivity(OvenWorkingActivity::class.java)
                        finish()
                    }
                }
            }
        }
    }

    private var isHandleToWorking = false

    private var offlineDialog: IOSMsgDialog? = null

    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                // The offline dialog is created once and reused, and it is only shown again when
                // it is not already visible, so repeated offline errors do not stack dialogs.
                if (offlineDialog == null) {
                    offlineDialog = IOSMsgDialog.init(supportFragmentManager)
                        .setTitle(resources.getString(R.string.common_device_offline))
                        .setPositiveButton(resources.getString(R.string.common_okay))
                }
                offlineDialog?.let {
                    if (!it.isVisible) {
                        it.show()
                    }
                }
            }
            CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_E2_SHORT -> ErrorDialogHelper.show(event.errorCode, supportFragmentManager, resources, this)
            // Running or stopped conflicts show a confirm dialog whose stop button ends the
            // current cook through the view model.
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP -> {
                IOSMsgDialog.init(supportFragmentManager)
                    .setTitle(resources.getString(R.string.air_fryer_will_stop_working_title))
                    .setMessage(resources.getString(R.string.air_fryer_will_stop_working_desc))
                    .setNegativeButton(resources.getString(R.string.common_cancel)).setPositiveButton(
                        StringUtils.getString(R.string.common_stop),
                        { viewModel.endCook() },
                        ContextCompat.getColor(this, R.color.color_fa584d)
                    ).show()
            }
            CloudErrorCode.BYPASS_E7_VOLTAGE -> {
                IOSMsgDialog.init(supportFragmentManager)
                    .setTitle(resources.getString(R.string.kitchen_error_e7))
                    .setPositiveButton(resources.getString(R.string.common_okay))
                    .show()
            }
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                OpenDoorDialog.init(supportFragmentManager, this).show()
            }
            else -> {
                // Any other code is shown as a short toast with the server's message.
                CustomToastUtil.showShort(event.errorMessage)
            }
        }
        // Returns true for every error code, including the toast fallback.
        return true
    }


}
