/*
 * Lets the user pick a delay in minutes on a wheel, then sends an appointment request built from
 * that delay and the recipe parameters passed in through intent extras. The companion start
 * overloads write those extras, and initParam copies them into the fields that initData and
 * startAppoint read. A debounced click or message code 2 sends the request through the view model.
 * Message code 4 begins observing oven status and moves to the success screen once cookStatus is
 * "appointing". Cloud errors become dialogs or a toast.
 */
package com.nortevik.component.kitchen.ui.oven

import android.content.Context
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.databinding.OvenActivityDelayStartSettingBinding
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.viewmodel.OvenDelayStartViewModel
import com.nortevik.component.kitchen.widget.OpenDoorDialog
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.AppointRequest
import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.or
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import kotlinx.android.synthetic.main.oven_activity_delay_start_setting.*

class OvenDelayStartSettingActivity : BaseMvvmActivity<OvenActivityDelayStartSettingBinding, OvenDelayStartViewModel>() {
    var mode: String = "Custom"
    var recipeId: Int = 0
    var recipeType: Int = 0
    var recipeName: String = ""
    var tempUnit: String = "c"
    var cookTemp: Int = 0
    var cookSetTime: Int = 0
    var shakeTime: Int = 0
    // Delay in minutes taken from the wheel; startAppoint and updateTime multiply it by 60, so 15
    // becomes 900.
    var minute: Int = 0
    // Stays null only when the intent has no extras at all; otherwise initParam's getInt fallback
    // makes it 0.
    var windMode: Int? = null
    var customExpand: CustomExpand? = null

    override fun layoutId(): Int {
        return R.layout.oven_activity_delay_start_setting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): OvenDelayStartViewModel {
        return ViewModelProvider(this).get(OvenDelayStartViewModel::class.java)
    }

    // initWheelView runs after the toolbar setup and sets minute, the button state and the time
    // labels before any user input.
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        initWheelView()
    }

    override fun initData() {
        super.initData()
        tv_recipe_name.text = recipeName
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        // Code 2 sends the appointment directly. Code 4 registers an observer whose non-null
        // updates refresh the time labels, and an "appointing" status opens the success screen and
        // closes this one.
        when (message.code) {
            2 -> {
                startAppoint()
            }
            4 -> {
                viewModel.getOvenStatusLiveData().observe(this, {
                    if (it != null) {
                        updateTime()
                        if ("appointing" == it.cookStatus) {
                            startActivity(Intent(this, OvenDelayStartSuccessActivity::class.java))
                            finish()
                        }
                    }
                })
            }
        }
    }

    override fun handleCloudError(cloudErrorEvent: CloudErrorEvent): Boolean {

        when (cloudErrorEvent.errorCode) {
            // For a running or stopped device, the confirm button of this dialog calls
            // viewModel.endCook; cancel only closes the dialog.
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP -> {
                IOSMsgDialog.init(supportFragmentManager, this).apply {
                    setTitle(this@OvenDelayStartSettingActivity.resources.getString(R.string.air_fryer_will_stop_working_title))
                    setMessage(this@OvenDelayStartSettingActivity.resources.getString(R.string.air_fryer_will_stop_working_desc))
                    setNegativeButton(this@OvenDelayStartSettingActivity.resources.getString(R.string.common_cancel))
                    setPositiveButton(StringUtils.getString(R.string.common_stop),
                        { viewModel.endCook() },
                        ContextCompat.getColor(this@OvenDelayStartSettingActivity, R.color.color_fa584d))
                    show()
                }
            }
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                OpenDoorDialog.init(supportFragmentManager, this).show()
            }
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                IOSMsgDialog.init(supportFragmentManager, this).apply {
                    setTitle(this@OvenDelayStartSettingActivity.resources.getString(R.string.common_device_offline))
                    setPositiveButton(this@OvenDelayStartSettingActivity.resources.getString(R.string.common_okay))
                    show()
                }
            }
            else -> {
                // Error codes not matched above are shown as a short toast with the server's
                // errorMessage.
                CustomToastUtil.showShort(cloudErrorEvent.errorMessage)
            }
        }

        // Returning true reports every cloud error as handled by this screen.
        return true
    }

    override fun initParam() {
        super.initParam()
        // String extras go through or with a default ("Custom", the manual recipe title, "c") that
        // matches the field initialisers. Int extras default to 0.
        intent?.extras?.apply {
            mode = or(getString("mode"), "Custom")
            recipeId = getInt("recipeId", 0)
            recipeType = getInt("recipeType", 0)
            recipeName = or(getString("recipeName"), StringUtils.getString(R.string.air_fryer_manual_title))
            tempUnit = or(getString("tempUnit"), "c")
            cookTemp = getInt("cookTemp", 0)
            cookSetTime = getInt("cookSetTime", 0)
            shakeTime = getInt("shakeTime", 0)
            windMode = getInt("windMode", 0)
            // getParcelable returns null when the extra is absent, which happens whenever the
            // first start overload was used.
            customExpand = getParcelable("customExpand")
        }
    }

    // Sends nothing when no account info is available. Otherwise the delay goes as seconds, e.g.
    // minute 30 gives appointmentTs 1800, with windMode and customExpand passed by name.
    fun startAppoint() {
        val accountInfo = ARouter.getInstance().navigation(IAccountMainProvider::class.java).getAccountInfo()
        if (accountInfo != null) {
            val appointReq = AppointRequest(
                mode,
                accountInfo.userInfo.accountID,
                recipeId,
                recipeName,
                recipeType,
                tempUnit,
                cookSetTime,
                cookTemp,
                shakeTime,
                appointmentTs = minute * 60,
                windMode = windMode,
                customExpand = customExpand,
            )
            viewModel.startAppoint(
                appointReq
            )
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Debouncing at 500 ms keeps repeated taps on rl_set_schedule from sending several
        // appointment requests in quick succession.
        ClickUtils.applyGlobalDebouncing(rl_set_schedule, 500) {
            startAppoint()
        }
    }

    // The wheel data comes from KitchenUtils with minuteMin 0 and minuteMax 60. Each scroll stores
    // the selected value and refreshes the button and labels.
    fun initWheelView() {
        (wv_min as WheelPicker<Int>).setDataList(KitchenUtils.getMinuteList(isDefrost = false, minuteMax = 60, minuteMin = 0))
        wv_min.setOnWheelChangeListener { data, position ->
            minute = data as Int
            changeButtonStatus()
        }
        // Reads the value at the wheel's current position so minute matches the visible selection
        // before the first scroll event.
        minute = wv_min.dataList[wv_min.currentPosition] as Int
        changeButtonStatus()
    }

    fun changeButtonStatus() {
        // Passes whether minute is non-zero, so a wheel left at 0 reports false to the view model.
        viewModel.updateButtonStatus((minute != 0))
        updateTime()
    }

    fun updateTime() {
        // getDelayTime receives seconds, e.g. minute 20 passes 1200, while tv_time_hm shows the
        // raw minute count "20".
        val delayTime = minute * 60
        tv_start_time.text =
            getString(R.string.air_fryer_start_cooking_at, KitchenUtils.getDelayTime(delayTime, this))
        tv_time_hm.text = getString(R.string.oven_in_minutes, "" + minute)
    }

    companion object {

        /**
         * Omits windMode and customExpand, so the opened screen ends up with windMode 0 and
         * customExpand null.
         */
        fun start(
            context: Context,
            mode: String,
            recipeId: Int,
            recipeType: Int,
            recipeName: String,
            tempUnit: String,
            cookTemp: Int,
            cookSetTime: Int,
            shakeTime: Int,
        ) {
            val bundle = Bundle()
            bundle.putString("mode", mode)
            bundle.putInt("recipeId", recipeId)
            bundle.putInt("recipeType", recipeType)
            bundle.putString("recipeName", recipeName)
            bundle.putString("tempUnit", tempUnit)
            bundle.putInt("cookTemp", cookTemp)
            bundle.putInt("cookSetTime", cookSetTime)
            bundle.putInt("shakeTime", shakeTime)
            val intent = Intent(context, OvenDelayStartSettingActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }


        /**
         * Same extras as the first overload plus windMode and the parcelable customExpand, both of
         * which startAppoint passes into the AppointRequest.
         */
        fun start(
            context: Context,
            mode: String,
            recipeId: Int,
            recipeType: Int,
            recipeName: String,
            tempUnit: String,
            cookTemp: Int,
            cookSetTime: Int,
            shakeTime: Int,
            windMode: Int,
            customExpand: CustomExpand,
        ) {
            val bundle = Bundle()
            bundle.putString("mode", mode)
            bundle.putInt("recipeId", recipeId)
            bundle.putInt("recipeType", recipeType)
            bundle.putString("recipeName", recipeName)
            bundle.putString("tempUnit", tempUnit)
            bundle.putInt("cookTemp", cookTemp)
            bundle.putInt("cookSetTime", cookSetTime)
            bundle.putInt("shakeTime", shakeTime)
            bundle.putInt("windMode", windMode)
            bundle.putParcelable("customExpand", customExpand)
            val intent = Intent(context, OvenDelayStartSettingActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
