/*
 * Formatting helpers for kettle screens: the clock time a given number of seconds from now,
 * seconds rounded up to minutes, integer status and mode codes mapped to localized strings, and a
 * check whether a delay ends past today.
 */
package com.nortevik.component.kettle.util

import android.content.Context

import com.blankj.utilcode.util.TimeUtils
import com.nortevik.component.kettle.R

import java.text.SimpleDateFormat
import java.util.Date

object KettleUtils {

    @JvmStatic
    fun getDelayTime(workTime: Int, is24Mode: Boolean): String {
        val date = Date()
        // Example: workTime 90 at 13:05:00 gives 13:06:30, shown as "13:06" in 24-hour mode or
        // "1:06" otherwise; both formats use the device's default time zone.
        val time = date.time + workTime * 1000
        val targetDate = Date(time)
        val mSimpleDateFormat = SimpleDateFormat("h:mm")
        val mSimpleDateFormat24 = SimpleDateFormat("HH:mm")
        return if (is24Mode) {
            mSimpleDateFormat24.format(targetDate)
        } else {
            mSimpleDateFormat.format(targetDate)
        }
    }

    fun transformSecToMin(workTime: Int): Int {
        val min =  workTime / 60
        // Partial minutes round up: 120 gives 2, 125 gives 3.
        return if(workTime % 60 == 0) min else min + 1
    }

    fun transformWorkStatus(workStatus: Int, context: Context): String{
        val resId = when(workStatus){
            1 -> R.string.kettle_status_heat
            2 -> R.string.kettle_status_boiling
            3 -> R.string.kettle_status_keep_warm
            4 -> R.string.kettle_status_cooling
            else ->  R.string.kettle_status_standby
        }
        return context.getString(resId)
    }

    fun transformWorkMode(workMode: Int, context: Context): String{
        val resId = when(workMode){
            1 -> R.string.kettle_mode_green
            2 -> R.string.kettle_mode_oolong
            3 -> R.string.kettle_mode_coffee
            4 -> R.string.kettle_mode_black_tea
            5 -> R.string.kettle_mode_my_brew
            else -> R.string.kettle_mode_manual
        }

        return context.getString(resId)
    }

    fun isTomorrow(workTime: Int): Boolean {
        val time = workTime * 1000L + Date().time
        // True for any target outside the current day, not only the next one.
        return !TimeUtils.isToday(time)
    }
}
