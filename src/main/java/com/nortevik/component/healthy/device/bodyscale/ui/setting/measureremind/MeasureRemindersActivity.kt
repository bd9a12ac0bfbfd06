/*
 * Shows the saved weighing reminder times as a list where each time can be switched on or off and
 * changed, then saves the whole list. On every resume the view model fetches the reminders. The
 * result, or a default list when nothing comes back, replaces `reminders` and becomes the
 * adapter's data. Toggling a switch or picking a new time edits `reminders` in place and enables
 * the toolbar's Done text. Done sends `reminders` to the view model, and a successful save closes
 * the screen.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.setting.measureremind

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.setting.vm.MeasureRemindersViewModel
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMeasureRemindersBinding
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.bodyscale.ReminderTime
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.TimePickerDialog
import java.util.ArrayList
import java.util.Calendar

class MeasureRemindersActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityMeasureRemindersBinding, MeasureRemindersViewModel>() {
    lateinit var remindersAdapter: MeasureRemindersAdapter
    /**
     * Index of the row whose time picker is open; the picker callback reads it to know which entry
     * to update and which entry to leave out of the duplicate check.
     */
    var operationPosition = 0
    /**
     * Working copy of the reminders that the switches and the picker edit and that Done submits.
     */
    var reminders: ArrayList<ReminderTime> = arrayListOf()
    override fun layoutId(): Int = R.layout.healthy_body_scale_activity_measure_reminders
    override fun initVariableId(): Int = BR.viewModel
    override fun createViewModel(activity: FragmentActivity): MeasureRemindersViewModel {
        return ViewModelProvider(this).get(MeasureRemindersViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initToolbar()
        remindersAdapter = MeasureRemindersAdapter(object : MeasureRemindersAdapter.OnCheckedListener {
            override fun onChecked(position: Int, isOpen: Boolean) {
                reminders[position].isOpen = isOpen
                changeToolBarRightColor(true)
            }

        })
        binding.recyclerView.apply {
            adapter = remindersAdapter
            layoutManager = LinearLayoutManager(this@MeasureRemindersActivity, LinearLayoutManager.VERTICAL, false)
        }
        remindersAdapter.setOnItemClickListener { _, _, position ->
            operationPosition = position
            // reminder times are stored as minutes since midnight
            val minute = reminders[position].reminderTime
            val hour = minute / 60
            // Holds the minute within the hour, not seconds; for example 450 gives hour 7 and
            // minute 30, so the picker opens at 07:30.
            val second = minute % 60
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, second)
            TimePickerDialog.init(supportFragmentManager).apply {
                setTitle(this@MeasureRemindersActivity.getString(R.string.healthy_time))
                setSelectTime(calendar)
                setOnTimeSelectListener(object : TimePickerDialog.OnTimeSelectListener {
                    override fun onDateSelect(date: Calendar) {
                        LogHelper.d(" endTime calendar =" + TimeUtils.date2String(date.time))
                        // Turns the picked time back into minutes since midnight; for example
                        // 21:05 becomes 21 * 60 + 5 = 1265.
                        val timeInt = date.get(Calendar.HOUR_OF_DAY) * 60 + date.get(Calendar.MINUTE)
                        val compareList = arrayListOf<Int>()
                        // Collects the times of every other row so that picking the row's own
                        // current time again is not treated as a duplicate.
                        for (i in 0..(reminders.size - 1)) {
                            if (i != operationPosition) {
                                compareList.add(reminders[i].reminderTime)
                            }
                        }
                        if (compareList.contains(timeInt)) {
                            this@MeasureRemindersActivity.viewModel.showToast(
                                    this@MeasureRemindersActivity.getString(R.string.healthy_setting_measure_reminders_hint))
                            // Leaves onDateSelect only, so the row keeps its old time and the Done
                            // state is unchanged.
                            return
                        }
                        reminders[operationPosition].reminderTime = timeInt
                        remindersAdapter.notifyDataSetChanged()
                        changeToolBarRightColor(true)
                    }
                })
                show()
            }
        }
    }

    fun initToolbar() {
        SystemBarHelper.setStatusBarDarkMode(this, true)
        binding.toolbar.setCallback {
            onBackPressed()
        }
        binding.toolbar.rightTv.visibility = View.VISIBLE
        binding.toolbar.rightTv.text = getString(R.string.common_done)
        binding.toolbar.rightTv.setOnClickListener {
            viewModel.showLoading()
            viewModel.setupWeighingReminder(reminders)
        }
        // Must come after setOnClickListener, which makes the view clickable, so that Done starts
        // disabled until something is edited.
        changeToolBarRightColor(false)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.reminderTimeList.observe(this, Observer<List<ReminderTime>> {
            viewModel.dismissLoading()
            reminders.clear()
            // A null or empty result falls back to the view model's default list, so the screen
            // always has rows to edit.
            reminders = if (it.isNullOrEmpty()) viewModel.getDefaultReminderTimeList() else it as ArrayList<ReminderTime>
            remindersAdapter.setNewData(reminders)
        })
        // A true status means the save succeeded and the screen closes; otherwise only the loading
        // indicator is dismissed.
        viewModel.settingStatus.observe(this, Observer {
            viewModel.dismissLoading()
            if (it) {
                onBackPressed()
            }
        })
        // Any reported error hides the loading indicator and shows its message as a toast.
        viewModel.errorEvent.observe(this, Observer {
            viewModel.dismissLoading()
            viewModel.showToast(it.errorMessage)
        })
    }

    /**
     * Fetches again on each resume; when the result arrives, it replaces the local list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.showLoading()
        viewModel.getWeighingReminder()
    }

    /**
     * Done is both recoloured and made clickable or not, so a disabled Done ignores taps rather
     * than only looking grey.
     */
    fun changeToolBarRightColor(isOpen: Boolean) {
        if (isOpen) {
            binding.toolbar.rightTv
                    .setTextColor(ContextCompat.getColor(this, R.color.color_00c1bc))
            binding.toolbar.rightTv.isClickable = true
        } else {
            binding.toolbar.rightTv
                    .setTextColor(ContextCompat.getColor(this, R.color.color_73000000))
            binding.toolbar.rightTv.isClickable = false
        }
    }
}
