/*
 * Lets the user pick an hour and minute for a delayed kettle start, or shows an appointment that
 * is already running. The values put in the bundle by init are read by initParam. initData then
 * works out the picker time and the delay in seconds, and fills the view-model texts through
 * initCommonData. Wheel changes and clock broadcasts recompute the same texts through
 * handCommonTimeChangeEvent. Set and Cancel send an appointment or standby through the view model,
 * and device status reports decide when to return to the main screen.
 */
package com.nortevik.component.kettle.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.nortevik.component.kettle.BR
import com.nortevik.component.kettle.R
import com.nortevik.component.kettle.databinding.ActivityKettleAppointBinding
import com.nortevik.component.kettle.manager.ActivityManager
import com.nortevik.component.kettle.manager.KettleManager
import com.nortevik.component.kettle.util.KettleSharePreference
import com.nortevik.component.kettle.util.KettleUtils
import com.nortevik.component.kettle.viewmodel.KettleAppointViewModel
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.TimeAppUtils
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import java.util.Calendar

class KettleAppointActivity : KettleBaseActivity<ActivityKettleAppointBinding, KettleAppointViewModel>() {

    companion object {
        /**
         * The bundle keys must match the ones initParam reads back; status 5 means an appointment
         * is already counting down.
         */
        fun init(
            appointRemainingTime: Int,
            status: Int,
            mode: Int,
            targetTemp: Int,
            isKeepWarm: Boolean,
            isBabyStatusON: Boolean,
        ) {
            val bundle = Bundle()
            bundle.putInt("appointRemainingTime", appointRemainingTime)
            bundle.putInt("status", status)
            bundle.putInt("mode", mode)
            bundle.putInt("targetTemp", targetTemp)
            bundle.putBoolean("isKeepWarm", isKeepWarm)
            bundle.putBoolean("isBabyStatusON", isBabyStatusON)
            ActivityUtils.startActivity(bundle, KettleAppointActivity::class.java)
        }

        /**
         * Lives in the companion, so one value is shared by all instances; initData resets it, and
         * a lift report sets it only while status is 0.
         */
        var filedBack = false
    }

    /**
     * Assigned in initViewObservable and unregistered in onDestroy.
     */
    private lateinit var timeChangeReceiver: TimeChangeReceiver

    //从上一页传递过来的参数
    var delayTime = 0
    var status = 0
    var mode = 0
    var targetTemp = 0
    var isKeepWarm = false
    var isBabyStatusON = false

    /**
     * Selected time of day, hour 0–23 and minute 0–59; every delay computation is derived from
     * these two fields.
     */
    private var pickerHour = 0
    private var pickerMin = 0

    override fun setMacId(): String = KettleManager.deviceInfo.cid
    override fun layoutId() = R.layout.activity_kettle_appoint
    override fun initVariableId() = BR.kettleAppointViewModel

    override fun createViewModel(activity: FragmentActivity): KettleAppointViewModel {
        return ViewModelProvider(this)[KettleAppointViewModel::class.java]
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        if (bundle != null) {
            // Missing extras leave the defaults of 0 and false in place.
            delayTime = bundle.getInt("appointRemainingTime", 0)
            status = bundle.getInt("status", 0)
            mode = bundle.getInt("mode", 0)
            targetTemp = bundle.getInt("targetTemp", 0)
            isKeepWarm = bundle.getBoolean("isKeepWarm", false)
            isBabyStatusON = bundle.getBoolean("isBabyStatusON", false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(this, 0.0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, binding.appointToolbar)
    }

    override fun initData() {
        filedBack = false
        // While an appointment is running, the picker time is recovered from the remaining
        // seconds, e.g. now 21:50 plus 1800 s gives 22:20. Only the other branch fills the wheels.
        if (status == 5) {
            val calendar = Calendar.getInstance()
            val currentTimeMillis = calendar.getTimeInMillis()
            val afterTimeMillis = currentTimeMillis + delayTime * 1000
            calendar.setTimeInMillis(afterTimeMillis)
            pickerHour = calendar.get(Calendar.HOUR_OF_DAY)
            pickerMin = calendar.get(Calendar.MINUTE)
            viewModel.isAppointing.set(true)
            initCommonData(delayTime)
        } else {
            //保存了预约时间的话，取保存下来的，否则取解析出的最近一个整点时机。
            if (KettleSharePreference.isAppointTimeSaved(this)) {
                val timeBean = KettleSharePreference.getAppointTime(this)
                pickerMin = timeBean.min
                pickerHour = timeBean.hour
            } else {
                // With no saved time, the default is the next whole hour at minute 0.
                pickerHour = getClosestHour()
                pickerMin = 0
            }
            //根据时分算出距离现在的秒数
            delayTime = getDelaySecondsByTimeMin(pickerHour, pickerMin)
            viewModel.isAppointing.set(false)
            initCommonData(delayTime)

            binding.apply {
                appointHrPicker.dataList = (0..23).toList()
                // The lists start at 0, so each wheel position equals the hour or minute value.
                appointHrPicker.setCurrentPosition(pickerHour, true)
                appointMinPicker.dataList = (0..59).toList()
                appointMinPicker.setCurrentPosition(pickerMin, true)
            }
        }
    }

    /**
     * Fills the start time, the today/tomorrow label, the mode hint and the remaining time, all
     * from the same number of seconds.
     */
    fun initCommonData(appointRemainingTime: Int) {
        viewModel.startTimeText.set(KettleUtils.getDelayTime(appointRemainingTime, true))
        viewModel.startDayText.set(if (KettleUtils.isTomorrow(appointRemainingTime)) getString(R.string.kettle_mode_begin_tomorrow) else getString(R.string.kettle_mode_begin_today))
        viewModel.modelHintText.set(
            StringUtils.getString(
                when {
                    // The baby-status hints apply only to mode 5 with baby status on. Otherwise
                    // only keep-warm picks the hint. Each hint is given the mode name and the
                    // target temperature.
                    mode == 5 && isBabyStatusON && isKeepWarm -> R.string.kettle_mode_hint_with_warm_baby_status
                    mode == 5 && isBabyStatusON && !isKeepWarm -> R.string.kettle_mode_hint__with_baby_status
                    isKeepWarm -> R.string.kettle_mode_hint_with_warm
                    else -> R.string.kettle_mode_hint
                }, KettleUtils.transformWorkMode(mode, this), targetTemp.toString()
            )
        )
        viewModel.remainingTimeText.set(getRemainingTime(appointRemainingTime))
    }

    /**
     * Minute ticks and clock or time-zone changes keep the displayed texts in step with the clock
     * while the screen is open.
     */
    override fun initViewObservable() {
        //区域时间改变广播接收器
        timeChangeReceiver = TimeChangeReceiver()
        //注册广播接收器
        //设置接收广播的类型
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        //调用 Context 的 registerReceiver()方法进行动态注册
        registerReceiver(timeChangeReceiver, intentFilter)

        binding.appointToolbar.setNavigationOnClickListener {
            // During an appointment, every screen in ActivityManager is popped. Otherwise the main
            // screen is opened and this one is closed.
            if (status == 5) {
                ActivityManager.popAll()
            } else {
                ActivityUtils.startActivity(KettleMainActivity::class.java)
                finish()
            }
        }

        binding.appointTvSetBtn.setOnClickListener {
            val currentCalendar = Calendar.getInstance()
            // A pick equal to the current hour and minute would produce a delay of zero or
            // slightly less, so it is refused with a toast.
            if (pickerHour == currentCalendar.get(Calendar.HOUR_OF_DAY)
                && pickerMin == currentCalendar.get(Calendar.MINUTE)
            ) {
                ToastUtils.showShort(getString(R.string.kettle_appoint_warn))
            } else {
                // The delay is recomputed at tap time because the clock may have moved since the
                // last wheel change.
                delayTime = getDelaySecondsByTimeMin(pickerHour, pickerMin)
                viewModel.setAppoint(delayTime, mode, targetTemp, isKeepWarm)
            }
        }

        binding.appointTvCancelBtn.setOnClickListener {
            IOSMsgDialog.init(supportFragmentManager, this)
                .setTitle(resources.getString(R.string.air_fryer_cancel_delay_cook))
                .setNegativeButton(resources.getString(R.string.common_cancel))
                .setPositiveButton(
                    StringUtils.getString(R.string.common_confirm),
                    { viewModel.setStandby() },
                    ContextCompat.getColor(this, R.color.color_00c1bc)
                )
                .show()
        }

        // The cast holds because dataList holds only Ints.
        binding.appointHrPicker.setOnWheelChangeListener { data, _ ->
            pickerHour = data as Int
            handCommonTimeChangeEvent()
        }

        binding.appointMinPicker.setOnWheelChangeListener{ data, _ ->
            pickerMin = data as Int
            handCommonTimeChangeEvent()
        }

        viewModel.reportedStatusLiveData.observe(this, {
            // On a lift report, the screen returns to main, and the status check below still runs
            // on the same report.
            if (it.liftedStatus == 1) {
                filedBack = status == 0
                ActivityUtils.startActivity(KettleMainActivity::class.java)
                viewModel.finish()
            }
            when (it.status) {
                // Recording 5 here makes a later 0 report count as an appointment that has ended.
                5 -> {
                    status = it.status
                    viewModel.isAppointing.set(true)
                }
                0 -> {
                    // A 0 report closes the screen only if an appointment was running; while the
                    // user is still picking, it is ignored.
                    if (status == 5) {
                        ActivityUtils.startActivity(KettleMainActivity::class.java)
                        viewModel.finish()
                    }
                }
                else -> {
                    ActivityUtils.startActivity(KettleMainActivity::class.java)
                    viewModel.finish()
                }
            }
        })

        //预约成功
        viewModel.setAppointResponseLiveData.observe(this, {
            // Saving the pick lets the next visit preselect it. Setting status to 5 changes how
            // back navigation and later status reports behave.
            KettleSharePreference.saveAppointTime(this, pickerHour, pickerMin)
            status = 5
        })
        //设置待机模式的结果回调
        viewModel.setStandbyResponseLiveData.observe(this, {
            ActivityUtils.startActivity(KettleMainActivity::class.java)
            viewModel.finish()
        })
    }

    override fun onBackPressed() {
        // The default back handling runs first; then the same branching as the toolbar button
        // follows.
        super.onBackPressed()
        if (status == 5) {
            ActivityManager.popAll()
        } else {
            ActivityUtils.startActivity(KettleMainActivity::class.java)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in initViewObservable.
        unregisterReceiver(timeChangeReceiver)
    }

    inner class TimeChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED -> {
                    //根据选择的时间调整剩余时间、开始时间和开始日期的显示
                    handCommonTimeChangeEvent()
                }
            }
        }
    }

    fun handCommonTimeChangeEvent() {
        // The remaining seconds depend on the current clock, so the same pick gives a smaller
        // delay each minute.
        delayTime = getDelaySecondsByTimeMin(pickerHour, pickerMin)
        viewModel.startDayText.set(if (KettleUtils.isTomorrow(delayTime)) getString(R.string.kettle_mode_begin_tomorrow) else getString(R.string.kettle_mode_begin_today))
        viewModel.startTimeText.set(KettleUtils.getDelayTime(delayTime, true))
        viewModel.remainingTimeText.set(getRemainingTime(delayTime))
    }

    fun getRemainingTime(appointRemainingTime: Int): String {
        // Only the hour and minute fields are shown, so leftover seconds are dropped, e.g. 5400 s
        // shows as 1 h 30 min and 1500 s as 25 min.
        val timeBean = TimeAppUtils.timeParse(appointRemainingTime)
        val remainingTimeText: String
        if (timeBean.hour > 0) {
            //大于等于1小时，显示xx小时xx分钟
            remainingTimeText = StringUtils.getString(
                R.string.kettle_remaining_time_hour_min,
                timeBean.hour,
                timeBean.minute
            )
        } else {
            //小于1小时，显示xx分钟
            remainingTimeText = StringUtils.getString(R.string.kettle_remaining_time_min, timeBean.minute)
        }
        return remainingTimeText
    }

    //获取今天最晚时间点的时间
    fun getDeadlineOfToday(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        return calendar.timeInMillis + 1000
    }

    //获取距离当前时刻最近的一个整点的时间
    fun getClosestHour(): Int {
        val currentTime = Calendar.getInstance()
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
        // After 23 the next whole hour wraps to 0.
        return if (currentHour == 23) 0 else currentHour + 1
    }

    //根据当前时刻和要预约的时刻算出秒数
    fun getDelaySecondsByTimeMin(hour: Int, min: Int): Int {
        val currentTime = Calendar.getInstance()
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val currentMin = currentTime.get(Calendar.MINUTE)
        val reserveTime = Calendar.getInstance()
        reserveTime[Calendar.HOUR_OF_DAY] = hour
        reserveTime[Calendar.MINUTE] = min
        reserveTime[Calendar.SECOND] = 0
        // A pick later in the day, or in the current minute, is counted as today. Any earlier pick
        // is counted as tomorrow: seconds left until midnight plus seconds from midnight, e.g. at
        // 22:30:00 a 06:15 pick gives 5400 + 22500 = 27900 s.
        return if (hour > currentHour || (hour == currentHour && min >= currentMin)) {
            // ((预定时间我日期 - 当前时刻对应的日期) / 1000)
            ((reserveTime.timeInMillis - currentTime.timeInMillis) / 1000).toInt()
        } else {
            // 计算选择的时间（hour:min:00）跨多天的问题

            // ((获取今天最晚时间点的时间- 当前时刻对应的日期) / 1000) 获取今天剩余时间
            // hour*3600+min*60 获取选择的时间距离设备时区所在日期0点的时间
            (((getDeadlineOfToday() - currentTime.timeInMillis) / 1000).toInt() + (hour * 3600 + min * 60))
        }
    }
}
