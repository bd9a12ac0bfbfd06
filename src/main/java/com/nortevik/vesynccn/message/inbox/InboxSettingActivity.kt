/*
 * Runs the inbox notification settings screen: it styles the status bar and toolbar, asks the view
 * model to fetch the user's push settings, and copies each published settings value onto two
 * switches. Toggling either switch or picking a do-not-disturb start or end time writes the new
 * state into the view model first and then calls updateSetting, which sends it to the cloud. The
 * view model's disturb field is state that the listeners share: it keeps the do-not-disturb choice
 * while push messages are off, so turning them back on restores it.
 */
package com.nortevik.vesynccn.message.inbox

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.TimePickerDialog
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.InboxActivitySettingsBinding
import kotlinx.android.synthetic.main.inbox_activity_settings.*
import java.util.Calendar

class InboxSettingActivity : BaseMvvmActivity<InboxActivitySettingsBinding, InboxSettingViewModel>() {
    override fun layoutId() = R.layout.inbox_activity_settings

    override fun initVariableId() = 26

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        viewModel.getNetworkSetting()
        // Runs for every value the view model publishes, including the last confirmed value it
        // republishes after a failed update, so both switches and their colors return to that
        // state.
        viewModel.userPushSettingsLiveData.observe(this, Observer { response ->
            if (response.donotDisturbEnabled) {
                sb_disturb_switch.setBackColorRes(R.color.ds_mode_blue)
            } else {
                sb_disturb_switch.setBackColorRes(R.color.grey_dd)
            }
            if (response.pushMessageEnabled) {
                sb_enable_messages.setBackColorRes(R.color.ds_mode_blue)
            } else {
                sb_enable_messages.setBackColorRes(R.color.grey_dd)
            }
            // If this path fired the change listeners below, every server value would start
            // another update request.
            sb_enable_messages.setCheckedNoEvent(response.pushMessageEnabled)
            sb_disturb_switch.setCheckedNoEvent(response.donotDisturbEnabled)
        })
        // Turning push messages on gives disturbEnabled back the stored disturb choice. Turning
        // them off only sets disturbEnabled to false and leaves disturb as it was, so that choice
        // is still sent and can return later.
        sb_enable_messages.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.disturbEnabled.set(viewModel.disturb)
                sb_enable_messages.setBackColorRes(R.color.ds_mode_blue)
            } else {
                viewModel.disturbEnabled.set(isChecked)
                sb_enable_messages.setBackColorRes(R.color.grey_dd)
            }
            viewModel.pushMessageEnabled.set(isChecked)
            updateSetting()
        }
        sb_disturb_switch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sb_disturb_switch.setBackColorRes(R.color.ds_mode_blue)
            } else {
                sb_disturb_switch.setBackColorRes(R.color.grey_dd)
            }
            // This must run before updateSetting, which reads disturb rather than the switch.
            viewModel.disturb = isChecked
            viewModel.disturbEnabled.set(isChecked)
            updateSetting()
        }
        // The picker opens at the stored start time, with only the hour and minute of the current
        // calendar replaced. After a selection, both labels are rebuilt, because moving the start
        // can add or remove the next-day marker on the end time. The new times are then sent.
        ll_disturb_start_time.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = viewModel.startHour
            calendar[Calendar.MINUTE] = viewModel.startMinute
            TimePickerDialog.init(supportFragmentManager).apply {
                setTitle(this@InboxSettingActivity.getString(R.string.message_start_time))
                setSelectTime(calendar)
                setOnTimeSelectListener(object : TimePickerDialog.OnTimeSelectListener {
                    override fun onDateSelect(calendar: Calendar) {
                        LogHelper.d(" startTime calendar =" + TimeUtils.date2String(calendar.time))
                        viewModel.startHour = calendar[Calendar.HOUR_OF_DAY]
                        viewModel.startMinute = calendar[Calendar.MINUTE]
                        viewModel.refreshStartTimeAndEndTime()
                        updateSetting()
                    }
                })
                show()
            }
        }
        // Same flow for the end time. For example, choosing 06:30 while the start is 22:00 shows
        // the end with the next-day marker.
        ll_disturb_end_time.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = viewModel.endHour
            calendar[Calendar.MINUTE] = viewModel.endMinute
            TimePickerDialog.init(supportFragmentManager).apply {
                setTitle(this@InboxSettingActivity.getString(R.string.message_end_time))
                setSelectTime(calendar)
                setOnTimeSelectListener(object : TimePickerDialog.OnTimeSelectListener {
                    override fun onDateSelect(calendar: Calendar) {
                        LogHelper.d(" endTime calendar =" + TimeUtils.date2String(calendar.time))
                        viewModel.endHour = calendar[Calendar.HOUR_OF_DAY]
                        viewModel.endMinute = calendar[Calendar.MINUTE]
                        viewModel.refreshStartTimeAndEndTime()
                        updateSetting()
                    }
                })
                show()
            }
        }
        ll_setting_device_system.setOnClickListener {
            ActivityUtils.startActivity(InboxDeviceMessageSettingActivity::class.java)
        }
    }

    override fun createViewModel(activity: FragmentActivity): InboxSettingViewModel {
        return ViewModelProvider(activity).get(InboxSettingViewModel::class.java)
    }

    /**
     * The view model formats the start and end hours and minutes itself, so the time pickers must
     * store them before this runs.
     */
    fun updateSetting() {
        viewModel.updateUserPushSetting(sb_enable_messages.isChecked, viewModel.disturb)
    }
}
