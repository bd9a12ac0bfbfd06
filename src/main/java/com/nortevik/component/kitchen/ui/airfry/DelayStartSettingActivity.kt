/*
 * Lets the user pick a delay of up to four hours on two wheels and asks the view model to schedule
 * an air fryer cook whose recipe settings arrive as launch extras. The companion start writes the
 * extras and initParam reads them back, with defaults for missing keys. The wheel listeners write
 * hour and minute, and changeButtonStatus, checkTip and updateTime read those two fields to
 * refresh the button, the warning and the start-time labels. Tapping the schedule row, or a
 * message with code 2, builds an AppointRequest from all these fields. A message with code 4
 * watches the fryer status and opens the success screen once it reports appointing.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.content.Context
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.databinding.AirfryActivityDelayStartSettingBinding
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.viewmodel.AirFryViewModel
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.AppointRequest
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.or
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import kotlinx.android.synthetic.main.airfry_activity_delay_start_setting.*

/**
 * *Description:定时启动功能
 */
class DelayStartSettingActivity : BaseMvvmActivity<AirfryActivityDelayStartSettingBinding, AirFryViewModel>() {
    //体验预约属性赋值
    var mode = "Custom"
    // These recipe values are filled from the launch extras in initParam and passed unchanged into
    // the AppointRequest built by startAppoint.
    var recipeId = 0
    var recipeType = 0
    var recipeName = ""
    var tempUnit = "c"
    var cookTemp = 0
    var cookSetTime = 0
    var shakeTime = 0

    // The current wheel selection: hour runs from 0 to 4, and minute is held at 0 whenever hour is
    // 4. Together they give the delay in seconds as hour * 3600 + minute * 60.
    var hour = 0
    var minute = 0
    override fun layoutId(): Int {
        return R.layout.airfry_activity_delay_start_setting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): AirFryViewModel = ViewModelProvider(this).get(
        AirFryViewModel::class.java
    )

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
        // Shows recipeName, so initParam must have filled it from the extras before this runs.
        tv_recipe_name.text = recipeName
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Code 2 sends the same request as tapping the schedule row.
            2 -> {
                startAppoint()
            }
            // Registers an observer on the status LiveData. Each non-null status refreshes the
            // time labels, and a cookStatus of "appointing" opens the success screen and closes
            // this one.
            4 -> viewModel.getAirFryStatusLiveData().observe(this) { airfryStatus ->
                if (null != airfryStatus) {
                    updateTime()
                    if ("appointing" == airfryStatus.cookStatus) {
                        startActivity(Intent(this, DelayStartSuccessActivity::class.java))
                        finish()
                    }
                }
            }
            else -> {}
        }
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent?.extras
        bundle?.run {
            // These keys must match the ones written by the companion start, or the fields keep
            // their fallback values.
            mode = or(getString("mode"), "Custom")
            recipeId = getInt("recipeId", 0)
            recipeType = getInt("recipeType", 0)
            recipeName = or(getString("recipeName"), StringUtils.getString(R.string.air_fryer_manual_title))
            tempUnit = or(getString("tempUnit"), "c")
            cookTemp = getInt("cookTemp", 0)
            cookSetTime = getInt("cookSetTime", 0)
            shakeTime = getInt("shakeTime", 0)
        }
    }

    override fun handleCloudError(cloudErrorEvent: CloudErrorEvent): Boolean {
        // Running or stopped errors ask for confirmation, and the Stop button calls
        // viewModel.endCook. Door-open and offline errors only inform the user. Any other code
        // shows the server's message as a toast.
        if (cloudErrorEvent.errorCode == CloudErrorCode.BYPASS_DEVICE_RUNNING || cloudErrorEvent.errorCode == CloudErrorCode.BYPASS_DEVICE_STOP) {
            IOSMsgDialog.init(supportFragmentManager, this).apply {
                setTitle(this@DelayStartSettingActivity.resources.getString(R.string.air_fryer_will_stop_working_title))
                setMessage(this@DelayStartSettingActivity.resources.getString(R.string.air_fryer_will_stop_working_desc))
                setNegativeButton(this@DelayStartSettingActivity.resources.getString(R.string.common_cancel))
                setPositiveButton(StringUtils.getString(R.string.common_stop), {
                    viewModel.endCook()
                }, ContextCompat.getColor(this@DelayStartSettingActivity, R.color.color_fa584d))
            }.show()
        } else if (cloudErrorEvent.errorCode == CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN) {
            IOSMsgDialog.init(supportFragmentManager, this).apply {
                setTitle(this@DelayStartSettingActivity.getString(R.string.air_fryer_pullout_tip))
                setPositiveButton(this@DelayStartSettingActivity.resources.getString(R.string.common_okay))
            }.show()
        } else if (cloudErrorEvent.errorCode == CloudErrorCode.DEVICE_OFFLINE_ERROR) {
            IOSMsgDialog.init(supportFragmentManager, this).apply {
                setTitle(this@DelayStartSettingActivity.resources.getString(R.string.common_device_offline))
                setPositiveButton(this@DelayStartSettingActivity.resources.getString(R.string.common_okay))
            }.show()
        } else {
            CustomToastUtil.showShort(cloudErrorEvent.errorMessage)
        }
        return true
    }

    fun startAppoint() {
        val iLoginMainProvider =
            ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        // Without account info, no request is built or sent.
        val accountInfo = iLoginMainProvider.getAccountInfo()
        if (null != accountInfo) {
            // For example, 2 hours 30 minutes gives 7200 + 1800 = 9000 seconds.
            val totalTime = hour * 60 * 60 + minute * 60
            // Arguments are positional, so their order must follow the AppointRequest constructor;
            // cookSetTime comes before cookTemp here.
            val appointRequest = AppointRequest(
                mode,
                accountInfo.userInfo.accountID,
                recipeId,
                recipeName,
                recipeType,
                tempUnit,
                cookSetTime,
                cookTemp,
                shakeTime,
                totalTime
            )
            viewModel.startAppoint(appointRequest)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Taps within 500 ms of each other produce a single request.
        ClickUtils.applyGlobalDebouncing(rl_set_schedule, 500) {
            startAppoint()
        }
    }

    fun initWheelView() {
        val hours = ArrayList<Int>()
        // Five entries, 0 through 4 inclusive, so the longest delay is four hours.
        for (i in 0..4) {
            hours.add(i)
        }

        (wv_hour as WheelPicker<Int>).setDataList(hours)
        (wv_min as WheelPicker<Int>).setDataList(KitchenUtils.getMinuteList(false, 59, 0))
        wv_hour.setOnWheelChangeListener { data: Any?, position: Int ->
            hour = data as Int
            // At 4 hours the minute wheel is moved back to its first entry and hidden, and tv_zero
            // is shown in its place, capping the delay at 4:00.
            if (hour == 4) {
                wv_min.setCurrentPosition(0)
                wv_min.visibility = View.INVISIBLE
                tv_zero.visibility = View.VISIBLE
            } else {
                wv_min.visibility = View.VISIBLE
                tv_zero.visibility = View.GONE
            }
            changeButtonStatus()
        }
        wv_min.setOnWheelChangeListener { data: Any?, position: Int ->
            minute = data as Int
            // A minute change that arrives while hour is 4 is undone, keeping the total at exactly
            // four hours.
            if (hour == 4) {
                wv_min.setCurrentPosition(0)
                minute = 0
            }
            changeButtonStatus()
        }
        // Sets the initial state: with both values at 0, the schedule row starts disabled.
        changeButtonStatus()
    }

    fun changeButtonStatus() {
        // A zero delay cannot be scheduled, so the row is enabled only when hour or minute is
        // non-zero.
        rl_set_schedule.isEnabled = !(minute == 0 && hour == 0)
        checkTip()
        updateTime()
    }

    fun updateTime() {
        // For example, hour 1 and minute 15 give (15 + 60) * 60 = 4500 seconds.
        val totalSeconds = (minute + hour * 60) * 60
        // Totals above 14400 seconds leave the labels unchanged. Within the wheel ranges this
        // happens only if minute is non-zero while hour is 4.
        if (totalSeconds > 4 * 60 * 60) {
            return
        }
        tv_start_time.text = String.format(
            getString(R.string.air_fryer_start_cooking_at),
            KitchenUtils.getDelayTime(totalSeconds, this)
        )
        // Splits the same seconds back into hours and minutes for the "in X hours Y minutes"
        // label.
        val timeBean = KitchenUtils.timeParse(totalSeconds)
        tv_time_hm.text = String.format(
            getString(R.string.air_fryer_in_hours_minutes),
            timeBean.hour.toString() + "",
            timeBean.minute.toString() + ""
        )
    }

    fun checkTip() {
        // The warning appears when the delay exceeds 120 minutes: 2:01 shows it and 2:00 does not.
        // INVISIBLE keeps the layout space reserved either way.
        if (hour * 60 + minute > 120) {
            tv_node.visibility = View.VISIBLE
            iv_node.visibility = View.VISIBLE
        } else {
            tv_node.visibility = View.INVISIBLE
            iv_node.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Packs the recipe settings into extras under the keys initParam reads, then launches this
         * screen from the given context.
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
            shakeTime: Int
        ) {
            val intent = Intent(context, DelayStartSettingActivity::class.java)
            val bundle = Bundle()
            bundle.putString("mode", mode)
            bundle.putInt("recipeId", recipeId)
            bundle.putInt("recipeType", recipeType)
            bundle.putString("recipeName", recipeName)
            bundle.putString("tempUnit", tempUnit)
            bundle.putInt("cookTemp", cookTemp)
            bundle.putInt("cookSetTime", cookSetTime)
            bundle.putInt("shakeTime", shakeTime)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
