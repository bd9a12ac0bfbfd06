/*
 * Holds the state of the inbox settings screen and converts do-not-disturb times between the
 * cloud's colon-separated strings and display text. Settings published by InboxManager are copied
 * into observable fields and into integer hour and minute fields. handleDisturbTime parses the
 * times, and refreshStartTimeAndEndTime builds labels that follow the device's 12- or 24-hour
 * setting. updateUserPushSetting sends the current values, and on failure restoreSettings rolls
 * every field back to the last value in userPushSettingsLiveData.
 */
package com.nortevik.vesynccn.message.inbox

import android.annotation.SuppressLint
import android.text.format.DateFormat
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.api.push.UserPushSettingsRequest
import com.nortevik.vesyncbase.cloud.api.push.UserPushSettingsResponse
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.message.InboxManager
import io.reactivex.android.schedulers.AndroidSchedulers

class InboxSettingViewModel : BaseViewModel() {
    val pushMessageEnabled = ObservableField<Boolean>()
    val disturbEnabled = ObservableField<Boolean>()

    val disturbStartTime = ObservableField<String>()
    val disturbEndTime = ObservableField<String>()
    var startHour = 0
    var startMinute = 0
    var endHour = 0
    var endMinute = 0
    /**
     * The do-not-disturb choice as last read or set; unlike disturbEnabled, it is not forced false
     * while push messages are off.
     */
    var disturb = false
    val userPushSettingsLiveData = MediatorLiveData<UserPushSettingsResponse>()

    init {
        // Each value refreshes all fields and is republished so the activity observer sees it. It
        // also becomes the fallback that restoreSettings uses.
        userPushSettingsLiveData.addSource(InboxManager.getUserPushSettingData()) {
            pushMessageEnabled.set(it.pushMessageEnabled)
            disturbStartTime.set(it.donotDisturbStartTime)
            disturbEndTime.set(it.donotDisturbEndTime)
            if (!it.pushMessageEnabled) {
                disturbEnabled.set(false)
            } else {
                disturbEnabled.set(it.donotDisturbEnabled)
            }
            disturb = it.donotDisturbEnabled
            userPushSettingsLiveData.value = it
            handleDisturbTime(it.donotDisturbStartTime + "", it.donotDisturbEndTime + "")
        }
    }

    @SuppressLint("CheckResult")
    fun getNetworkSetting() {
        showLoading()
        // Both result callbacks are empty, so this call only drives the loading indicator; new
        // settings can reach the screen only through the source registered in init.
        InboxManager.getUserPushSettings().observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({

            }, {

            })
    }

    @SuppressLint("CheckResult")
    fun updateUserPushSetting(pushMessageEnabled: Boolean, disturb: Boolean) {
        // Times are always sent as zero-padded 24-hour text, whatever the device's clock setting.
        // For example, 22 and 5 become "22:05", and hour 24 with minute 0 becomes "00:00".
        var startTime = get24HourClockTimeStr(clipTimeMoreThan24hour(startHour), startMinute)
        var endTime = get24HourClockTimeStr(clipTimeMoreThan24hour(endHour), endMinute)
        InboxManager.updateUserPushSetting(
            UserPushSettingsRequest(
                pushMessageEnabled,
                disturb,
                startTime,
                endTime,
                true,
                true
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // What the cloud holds now; a later change that fails goes back to it.
                userPushSettingsLiveData.value =
                    UserPushSettingsResponse(pushMessageEnabled, disturb, startTime, endTime, true, true)
            }, {
                handleError(it)
                // If nothing has been published yet there is nothing to restore, and the fields
                // keep the unsent change.
                userPushSettingsLiveData.value?.let { restoreSettings(it) }
            })
    }

    private fun restoreSettings(settings: UserPushSettingsResponse) {
        pushMessageEnabled.set(settings.pushMessageEnabled)
        // ObservableField.set notifies only on a changed value; notifyChange makes bound views
        // re-read the field even when the restored value is unchanged.
        pushMessageEnabled.notifyChange()
        disturbEnabled.set(settings.pushMessageEnabled && settings.donotDisturbEnabled)
        disturbEnabled.notifyChange()
        disturb = settings.donotDisturbEnabled
        handleDisturbTime(settings.donotDisturbStartTime + "", settings.donotDisturbEndTime + "")
        // Republishing makes the activity observer reset both switches and their colors.
        userPushSettingsLiveData.value = settings
    }

    fun handleDisturbTime(startTime: String, endTime: String) {
        // A missing or colon-less time falls back to 22:00 for the start and 07:00 for the end.
        // Only the first two parts are read, so "07:30:15" gives 7 and 30. A non-numeric part such
        // as "ab:30" makes toInt throw NumberFormatException.
        if (startTime?.isNotEmpty() == true && checkDisturbTime(startTime)) {
            val startStrings = parseDisturbTime(startTime)
            startHour = startStrings[0].toInt()
            startMinute = startStrings[1].toInt()
        } else {
            startHour = 22
            startMinute = 0
        }
        if (endTime?.isNotEmpty() == true && checkDisturbTime(endTime)) {
            val endStrings = parseDisturbTime(endTime)
            endHour = endStrings[0].toInt()
            endMinute = endStrings[1].toInt()
        } else {
            endHour = 7
            endMinute = 0
        }
        refreshStartTimeAndEndTime()
    }

    fun refreshStartTimeAndEndTime() {
        disturbStartTime.set(getDayOfHour(startHour, startMinute))
        val endTime = getDayOfHour(endHour, endMinute)
        // The end falls on the next day when it is earlier than the start. For example, 22:00 to
        // 07:00 shows the marker, while 01:00 to 07:00 and equal times do not.
        val displayEndTime = if (startHour > endHour
                || startHour == endHour && startMinute > endMinute
            ) {//跨天
            StringUtils.getString(R.string.message_next_day) + " " + endTime
        } else {
            endTime
        }
        disturbEndTime.set(displayEndTime)
    }

    /**
     * 检查免打扰时间是否合法
     * @param time String 待校验的免打扰开始或结束时间
     * @return Boolean 是否合法
     */
    fun checkDisturbTime(time: String): Boolean {
        return (time.isNotEmpty() && time.contains(":"))
    }

    /**
     * 解析上传的免打扰时间
     */
    fun parseDisturbTime(time: String): Array<String> {
        var time = time
        // Double quotes are removed before splitting, so "\"23:30\"" yields "23" and "30".
        time = time.replace("\"", "")
        return time.split(":".toRegex()).toTypedArray()
    }

    /**
     * 根据当前系统12时和24时模式显示对应时间表达式
     *
     * @param hour   小时
     * @param minute 分钟
     * @return 15:30
     */
    fun getDayOfHour(hour: Int, minute: Int): String {
        return if (DateFormat.is24HourFormat(Utils.getApp())) {
            get24HourClockTimeStr(hour, minute)
        } else {
            get12HourClockTimeStr(hour, minute)
        }
    }

    /**
     * 24小时表达式
     *
     * @param hour   小时
     * @param minute 分钟
     * @return 12:34
     */
    fun get24HourClockTimeStr(hour: Int, minute: Int): String {
        return timeFormat(hour) + ":" + timeFormat(minute)
    }

    /**
     * 12小时表达式
     *
     * @param hour   小时
     * @param minute 分钟
     * @return 01:34 PM
     */
    fun get12HourClockTimeStr(hour: Int, minute: Int): String {
        var hour = hour
        var time: String
        // Hour 0 becomes 12 AM and 12 stays PM. Hours 13 through 24 drop by 12 and are PM, so 24
        // gives 12 PM; any other hour is AM unchanged. The hour is not zero-padded: 13 and 5 give
        // "1:05 PM".
        when (hour) {
            0 -> {
                hour = 12
                time = StringUtils.getString(R.string.message_am)
            }
            12 -> {
                time = StringUtils.getString(R.string.message_pm)
            }
            else -> {
                if (hour in 13..24) {
                    hour -= 12
                    time = StringUtils.getString(R.string.message_pm)
                } else {
                    time = StringUtils.getString(R.string.message_am)
                }
            }
        }
        return hour.toString() + ":" + timeFormat(minute) + " " + time
    }

    fun timeFormat(dateNum: Int): String {
        return if (dateNum < 10) {
            "0$dateNum"
        } else {
            dateNum.toString()
        }
    }

    /**
     * 一天开始时间从0点计，0和24点表达式一致
     *
     * @param hour Int
     * @return Int
     */
    fun clipTimeMoreThan24hour(hour: Int): Int {
        // Only 24 is changed; larger values pass through as they are.
        return if (hour == 24) {
            0
        } else {
            hour
        }
    }
}
