/*
 * Edits the cooking time and temperature of one oven preset mode and saves it through
 * OvenPresetModeViewModel. The mode comes in through launch's bundle and sets the title, the wheel
 * ranges and the stored recipe that is loaded. Each wheel listener writes into hour, minute or
 * cookTemp and rechecks whether the settings differ from the mode's defaults. The save action
 * turns hour and minute into seconds for a new PresetRecipe, and a successful update closes the
 * screen. setPresetData relies on the wheel lists that initWheelView has already filled.
 */
package com.nortevik.component.kitchen.ui.oven

import android.os.Bundle
import android.view.View
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.OvenActivityPresetEditBinding
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.viewmodel.OvenPresetModeViewModel
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.ResetPresetRecipe
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.or
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import kotlinx.android.synthetic.main.oven_activity_preset_edit.*

class OvenPresetModeEditActivity : BaseMvvmActivity<OvenActivityPresetEditBinding, OvenPresetModeViewModel>() {

    // Overwritten by the "mode" extra in initParam, and used as the key for every
    // PresetSourceFactory lookup.
    private var mode = "AirFry"
    // hour, minute and cookTemp track the wheel selections and are read by both save and
    // checkResetTipShow.
    private var hour = 0
    private var minute = 1
    // Never reassigned here, so every saved recipe carries "c", and the temperatures are checked
    // against defaultTempC.
    private var tempUnit = "c"
    private var cookTemp = 0
    private lateinit var currentPresetRecipe: PresetRecipe

    // minList is the usual minute list; onlyMinList, built with 60 in place of 59, replaces it in
    // handleHourOrMinShow for modes capped at one hour.
    private var minList = KitchenUtils.getMinuteList(false, 59, 0)
    private var onlyMinList = KitchenUtils.getMinuteList(false, 60, 0)

    companion object {
        // The "mode" key must match the one read in initParam.
        fun launch(mode: String) {
            val bundle = Bundle()
            bundle.putString("mode", mode)
            ActivityUtils.startActivity(bundle, OvenPresetModeEditActivity::class.java)
        }
    }

    override fun layoutId(): Int {
        return R.layout.oven_activity_preset_edit
    }

    override fun createViewModel(activity: FragmentActivity): OvenPresetModeViewModel =
        ViewModelProvider(this).get(OvenPresetModeViewModel::class.java)

    override fun initVariableId(): Int {
        return BR.presetModeViewModel
    }

    override fun initParam() {
        super.initParam()
        intent?.extras?.let {
            mode = (it.getString("mode").or("AirFry"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(this, 0.0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        toolbar.customerTitle = PresetSourceFactory.getRecipeName(mode)

        initWheelView()
    }

    override fun initData() {
        super.initData()
        // Sets the lateinit recipe that the save click later reads its mode from.
        currentPresetRecipe = viewModel.getPresetRecipeByMode(mode)
        setPresetData()
        handleResetTipShow()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        toolbar.rightContainerClick = View.OnClickListener {
            // Total time is in seconds, for example 1 h 30 min gives 3600 + 1800 = 5400, and a
            // total of 0 is rejected with a toast.
            val setHourTime = hour * 60 * 60
            val setMinTime = minute * 60
            val setTime = setHourTime + setMinTime
            if (setTime == 0) {
                val msg = getString(R.string.kitchen_cook_time_not_zero)
                CustomToastUtil.showShort(msg)
            } else {
                // The recipe keeps the stored mode, sends the picked temperature and seconds, and
                // fills the remaining fields with 0 and null.
                val recipe = PresetRecipe(
                    currentPresetRecipe.mode,
                    cookTemp,
                    setTime,
                    0,
                    tempUnit,
                    null,
                    null,
                    null
                )
                viewModel.updatePresetRecipe(recipe)
            }
        }
        tv_reset_preset_settings.setOnClickListener {
            showResetPresetRecipeDialog()
        }

        // The data is cast to Int because each wheel is filled with Int lists.
        wv_temperature.setOnWheelChangeListener { data, _ ->
            cookTemp = data as Int
            handleResetTipShow()
        }
        wv_min.setOnWheelChangeListener { data, _ ->
            minute = data as Int
            handleResetTipShow()
        }
        // A new hour can change which minutes are allowed, so the minute list is rebuilt before
        // the tip is rechecked.
        wv_hour.setOnWheelChangeListener { data, _ ->
            hour = data as Int
            updateMinDataRange(hour)
            handleResetTipShow()
        }

        // Only a success closes the screen, and failed calls reach handleCloudError.
        viewModel.updatePresetSuccess.observe(this, Observer {
            finish()
        })

    }

    private fun handleResetTipShow() {
        if (checkResetTipShow()) {
            ll_reset_tip.isVisible = true
        } else {
            ll_reset_tip.isVisible = false
        }
    }

    // Returns true, showing the reset tip, when either default is missing or the time or
    // temperature differs from it. For example, with a default of 900 s, picking 0 h 15 min passes
    // the time check and only the temperature is then compared.
    private fun checkResetTipShow(): Boolean {
        val setHourTime = hour * 60 * 60
        val setMinTime = minute * 60
        val setTime = setHourTime + setMinTime
        val defaultTime =
            PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
                .get(mode)?.defaultTime
        if (defaultTime == null || setTime != defaultTime) {
            return true
        }
        val setTemp = cookTemp
        val defaultTemp =
            PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
                .get(mode)?.defaultTempC
        if (defaultTemp == null || setTemp != defaultTemp) {
            return true
        }

        return false
    }

    private fun initWheelView() {
        // The !! throws if the mode has no entry. timeRange is treated as minutes, so 120 gives an
        // hour wheel built from getHourList(2).
        val timeRange =
            PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
                .get(mode)?.timeRange!!
        val tempRangeC = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
            .get(mode)?.tempRangeC!!
        (wv_temperature as WheelPicker<Int>).setDataList(tempRangeC)
        (wv_min as WheelPicker<Int>).setDataList(minList)
        (wv_hour as WheelPicker<Int>).setDataList(KitchenUtils.getHourList(timeRange / 60))

    }

    private fun setPresetData() {
        val time = KitchenUtils.timeParse(currentPresetRecipe.cookSetTime)
        hour = time.hour
        minute = time.minute
        // Order matters: updateMinDataRange may force minute to 0 and swap the minute list, and
        // handleHourOrMinShow may turn 1 h into 60 min. Both must run before the wheel positions
        // are looked up in the final lists.
        updateMinDataRange(hour)
        handleHourOrMinShow()
        cookTemp = currentPresetRecipe.cookTemp
        wv_min.setCurrentPosition(wv_min.dataList.indexOf(minute))
        wv_hour.setCurrentPosition(wv_hour.dataList.indexOf(hour))
        wv_temperature.setCurrentPosition(wv_temperature.dataList.indexOf(cookTemp))
    }

    // Modes limited to one hour are picked in minutes only
    private fun handleHourOrMinShow() {
        val timeRange =
            PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
                .get(mode)?.timeRange!!
        // Integer division makes this hold for any timeRange from 60 to 119. A stored 1 h 0 min
        // becomes 0 h 60 min so that the minute wheel alone can show it.
        if (timeRange / 60 == 1) {
            if (hour == 1) {
                hour = 0
                minute = 60
            }
            wv_hour.isVisible = false
            tv_hour.isVisible = false
            (wv_min as WheelPicker<Int>).setDataList(onlyMinList)
        }
    }

    // When the chosen hour equals the maximum (timeRange / 60), the minutes are pinned to 0 with a
    // minute list from getMinuteList(true, 0, 0). For example, timeRange 120 with hour 2 leaves
    // only 2 h 0 min, so the total cannot pass the range.
    private fun updateMinDataRange(hourValue: Int) {
        if (PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
                .get(mode)?.let {
                hourValue == it.timeRange / 60
            } == true) {
            minute = 0
            (wv_min as WheelPicker<Int>).setDataList(KitchenUtils.getMinuteList(true, 0, 0))
            wv_min.setCurrentPosition(0)
        } else {
            (wv_min as WheelPicker<Int>).setDataList(KitchenUtils.getMinuteList(false, 59, 0))
        }
    }

    private fun showResetPresetRecipeDialog() {
        val dialogMsg = IOSMsgDialog.init(supportFragmentManager)
        dialogMsg.setTitle(resources.getString(R.string.kitchen_reset_preset_recipe))
        dialogMsg.setNegativeButton(resources.getString(R.string.common_cancel))
        // Only the positive button sends a reset for the current mode, and cancel just closes the
        // dialog.
        dialogMsg.setPositiveButton(StringUtils.getString(R.string.kitchen_clear), {
            viewModel.resetPresetRecipe(ResetPresetRecipe(mode))
        }, ContextCompat.getColor(this, R.color.color_fa584d))
        dialogMsg.show()
    }

    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        // An offline device gets a dialog, an unsupported bypass gets the oven preset message, and
        // any other error shows the server's own message.
        when (event.errorCode) {
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                val msgDialog = IOSMsgDialog.init(supportFragmentManager)
                msgDialog.setTitle(resources.getString(R.string.common_device_offline))
                msgDialog.setPositiveButton(resources.getString(R.string.common_okay))
                msgDialog.show()
            }
            CloudErrorCode.BYPASS_NO_SUPPORT -> {
                CustomToastUtil.showShort(resources.getString(R.string.oven_preset_error))
            }
            else -> {
                CustomToastUtil.showShort(event.errorMessage)
            }
        }

        // Returns true for every error code, marking the event as handled by this screen.
        return true
    }

}
