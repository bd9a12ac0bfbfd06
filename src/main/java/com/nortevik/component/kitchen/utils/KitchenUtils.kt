/*
 * Holds the kitchen module's stateless helpers: mapping recipe mode strings to display names,
 * building integer lists for minute, hour and temperature pickers, and turning second counts or
 * Unix timestamps into the clock strings the screens show. The time formatters work on a count of
 * seconds and use integer division. Each clock formatter checks the device's 24-hour setting
 * through DateFormat. handleFirmwareUpdate asks the firmware component, found through ARouter, to
 * run a forced update for a device.
 */
package com.nortevik.component.kitchen.utils

import android.content.Context
import android.text.format.DateFormat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.TimeBean
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFirmwareDeviceResource
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import java.util.Calendar
import java.util.Date

object KitchenUtils {

    // Shake time: half of the cooking minutes (rounded up), returned in seconds
    @JvmStatic
    fun getShakeTime(cook: Int): Int {
        // Anything under two minutes gets no shake. Whole minutes come from integer division, so
        // 330 seconds counts as 5 minutes, giving a shake of 3 minutes, or 180 seconds.
        if (cook < 120)
            return 0
        val minute = cook / 60;
        val shake: Int
        if (minute % 2 == 0) {
            shake = minute / 2
        } else {
            shake = (minute + 1) / 2
        }
        return shake * 60
    }

    @JvmStatic
    fun getRecipeName(mode: String): String {
        // The match is exact and case-sensitive, so "seafood" or any unknown mode falls through to
        // the manual title.
        return when (mode) {
            "Seafood" -> StringUtils.getString(R.string.air_fryer_seafood)
            "Shrimp" -> StringUtils.getString(R.string.air_fryer_shrimp)
            "Eggtart" -> StringUtils.getString(R.string.air_fryer_egg_tart)
            "Defrost" -> StringUtils.getString(R.string.kitchen_defrost_name)
            "Sweetpotato" -> StringUtils.getString(R.string.air_fryer_sweet_potato)
            "Bread" -> StringUtils.getString(R.string.air_fryer_bread)
            "Vegetables" -> StringUtils.getString(R.string.air_fryer_vegetable)
            "Chicken" -> StringUtils.getString(R.string.air_fryer_chicken_leg)
            "Steak" -> StringUtils.getString(R.string.air_fryer_steak)
            "Whole chicken" -> StringUtils.getString(R.string.air_fryer_whole_chicken)
            "French fries" -> StringUtils.getString(R.string.air_fryer_french_fries)
            "Poultry" -> StringUtils.getString(R.string.air_fryer_chicken_wings)
            "Frozen" -> StringUtils.getString(R.string.air_fryer_skewer)
            else -> StringUtils.getString(R.string.air_fryer_manual_title)
        }
    }

    // Defrost only offers 0, otherwise minuteMin..minuteMax
    fun getMinuteList(isDefrost: Boolean, minuteMax: Int, minuteMin: Int): ArrayList<Int> {
        val minuteList = ArrayList<Int>()
        // For defrost, minuteMin and minuteMax are ignored. Otherwise the range is inclusive: min
        // 1 and max 3 gives [1, 2, 3], and a min above the max gives an empty list.
        if (!isDefrost) {
            minuteList.addAll(minuteMin..minuteMax);
        }else{
            minuteList.add(0)
        }
        return minuteList
    }

    fun getRangeTempList(
        start: Int,
        endInclusive: Int,
        step: Int
    ): ArrayList<Int> {
        val tempList = ArrayList<Int>()

        // Kotlin's step needs a positive value, or it throws IllegalArgumentException. The end is
        // reached only if it falls on a step: 0..10 step 3 gives 0, 3, 6, 9.
        for (i in start..endInclusive step step) {
            tempList.add(i)
        }
        return tempList
    }

    fun getRangeIntList(
        start: Int,
        endInclusive: Int,
        step: Int
    ): ArrayList<Int> {
        val tempList = ArrayList<Int>()

        // Same loop as getRangeTempList: a positive step is needed, and a start past endInclusive
        // gives an empty list.
        for (i in start..endInclusive step step) {
            tempList.add(i)
        }
        return tempList
    }

    //倒计时
    fun timeFormatHHMMSS(time: Int): String {
        // 时
        val hours = time / 3600
        // 分
        val minutes = time % 3600 / 60
        // 秒
        val seconds = time % 60 / 1
        // From one hour up, the display switches to hours:minutes and drops the seconds. Below an
        // hour it shows minutes:seconds, so 125 gives "02:05".
        return if (hours >= 1) {
            var time = time
            // Sixty seconds are added before splitting, so 3600 shows as "01:01" and 3661 (3721
            // after the add) shows as "01:02".
            time += 60
            val ho = time / 3600
            val mi = time % 3600 / 60
            addZero(ho) + ":" + addZero(mi)
        } else {
            addZero(minutes) + ":" + addZero(seconds)
        }
    }

    fun addZero(time: Int): String {
        // Pads to two digits only; values of 100 or more are printed in full.
        return if (time < 10) "0$time" else "$time"
    }


    @JvmStatic
    fun timeFormatHHMM(time: Int): String {
        var hours = time / 3600
        var minutes = (time - hours * 3600) / 60
        // Leftover seconds round up to the next minute. 3599 gives 0 h 59 min with 59 s left over,
        // so minutes becomes 60, and the carry below turns this into "01:00".
        if ((time - (hours * 3600 + minutes * 60)) > 0) {
            if (minutes < 60) {
                minutes++
            }
        }
        if (minutes == 60) {
            minutes = 0
            hours++
        }
        val h = "" + hours
        val m = "" + minutes
        return (if (hours < 10) "0$h" else h) + ":" + if (minutes < 10) "0$m" else m
    }

    @JvmStatic
    fun timeFormatMM(time: Int): String {
        var minutes = time / 60
        // A partial minute rounds up only below 60 minutes: 90 gives "2", but 3630 stays at "60".
        if ((time - minutes * 60) > 0 && minutes < 60) {
            minutes++
        }
        return minutes.toString()
    }


    @JvmStatic
    fun timeFormatHM(time: Int): String {
        // Seconds are dropped and zero parts are left out: 3720 gives "1" + hour + "2" + min, and
        // anything under 60 seconds gives an empty string.
        val minute = time/60
        val hour = minute/60
        val minu = minute % 60
        var s = ""
        if(hour > 0){
            s += hour.toString() + StringUtils.getString(R.string.common_hour)
        }
        if (minu > 0){
            s += minu.toString() + StringUtils.getString(R.string.common_min)
        }
        return s
    }

    //返回小时和分钟
    @JvmStatic
    fun timeParse(time: Int): TimeBean {
        var hours = time / 3600
        var minutes = (time - hours * 3600) / 60
        // Uses the same round-up-and-carry as timeFormatHHMM, so 3599 gives TimeBean(1, 0).
        if ((time - (hours * 3600 + minutes * 60)) > 0) {
            if (minutes < 60) {
                minutes++
            }
        }
        if (minutes == 60) {
            minutes = 0
            hours++
        }
        return TimeBean(hours, minutes)
    }

    @JvmStatic
    fun getDelayTime(hour: Int, context: Context): String {
        // The hour argument is multiplied by 1000 and added to the current time in millis, so it
        // acts as a count of seconds from now.
        val count = Date().time + hour * 1000L
        var formatResult: String = if (DateFormat.is24HourFormat(context)) {
            TimeUtils.millis2String(count, "HH:mm")
        } else {
            // In 12-hour mode the AM/PM marker is placed before the time.
            TimeUtils.millis2String(count, "aaa h:mm")
        }
        return formatResult
    }

    @JvmStatic
    fun getDelayTime2(hour: Int, context: Context): String {
        val count = Date().time + hour * 1000L
        var formatResult: String = if (DateFormat.is24HourFormat(context)) {
            TimeUtils.millis2String(count, "HH:mm")
        } else {
            // Unlike getDelayTime, the 12-hour form here has no marker; getAmPmText supplies it
            // separately for the same offset.
            TimeUtils.millis2String(count, "h:mm")
        }
        return formatResult
    }

    fun getAmPmText(context: Context,hour: Int): String{
         var amOrPm = ""
        if (DateFormat.is24HourFormat(context)) {
            amOrPm = ""
        }else{
            // Uses the same seconds-from-now offset as getDelayTime2, so the marker matches the
            // time that method shows. Calendar.AM_PM is 0 for AM and 1 for PM.
            val count = Date().time + hour * 1000L
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = count
            when (calendar.get(Calendar.AM_PM)) {
                0 -> {
                    amOrPm = StringUtils.getString(R.string.common_am)
                }
                1 -> {
                    amOrPm = StringUtils.getString(R.string.common_pm)
                }
            }
        }

        return amOrPm
    }

    @JvmStatic
    fun parseTimestamp(timestamp: Int, context: Context): String {
        //时间戳为0
        if (timestamp == 0) {
            // Zero counts as no timestamp, so the caller gets an empty string instead of the 1970
            // epoch time.
            return ""
        }

        val calendar: Calendar = Calendar.getInstance()
        // The timestamp is in seconds; 1000L widens it to Long before the multiply, so it does not
        // overflow Int.
        calendar.timeInMillis = timestamp * 1000L

        return if (DateFormat.is24HourFormat(context)) {
            TimeUtils.date2String(calendar.time, "HH:mm")
        } else {
            TimeUtils.date2String(calendar.time, "aaa h:mm")
        }
    }


    @JvmStatic
    fun getOvenTempList35To230(): ArrayList<Int> {
        val tempList = ArrayList<Int>()
        // Every oven range below is inclusive with step 1, so 35..230 holds 196 values.
        for(i in 35..230){
            tempList.add(i)
        }
        return tempList
    }

    @JvmStatic
    fun getOvenTempList65To230(): ArrayList<Int> {
        val tempList = ArrayList<Int>()
        for(i in 65..230){
            tempList.add(i)
        }
        return tempList
    }

    @JvmStatic
    fun getOvenTempList65To200(): ArrayList<Int> {
        val tempList = ArrayList<Int>()
        for(i in 65..200){
            tempList.add(i)
        }
        return tempList
    }

    @JvmStatic
    fun getOvenTempList25to45(): ArrayList<Int> {
        val tempList = ArrayList<Int>()
        for(i in 25..45){
            tempList.add(i)
        }
        return tempList
    }

    @JvmStatic
    fun getOvenTempList35to80(): ArrayList<Int> {
        val tempList = ArrayList<Int>()
        for(i in 35..80){
            tempList.add(i)
        }
        return tempList
    }

    @JvmStatic
    fun getOvenTempList65to120(): ArrayList<Int> {
        val tempList = ArrayList<Int>()
        for(i in 65..120){
            tempList.add(i)
        }
        return tempList
    }

    @JvmStatic
    fun getOvenTempList60to110(): ArrayList<Int> {
        val tempList = ArrayList<Int>()
        for(i in 60..110){
            tempList.add(i)
        }
        return tempList
    }



    fun getHourList(hourMax: Int): ArrayList<Int> {
        val hourList = ArrayList<Int>()
        // Inclusive from 0, so hourMax 3 gives four entries; a negative hourMax gives an empty
        // list.
        hourList.addAll(0..hourMax)
        return hourList
    }


    fun handleFirmwareUpdate(deviceInfo: DeviceInfo, updateFromEnum: UpdateFromEnum) {
        val firmwareProvider = ARouter.getInstance().navigation(IFirmwareProvider::class.java)
        // Only forced updates for this cid are started here; otherwise nothing happens.
        if (firmwareProvider.isForceUpdate(deviceInfo.cid)) {
            // The image resource is chosen from KitchenManager's current device config model, not
            // from the deviceInfo argument. The true flag and the null are passed as they are.
            firmwareProvider.firmwareProcess(
                FirmwareParam(
                    deviceInfo.cid,
                    UpdateFirmwareDeviceResource.getDeviceUpdateImgResourceId(KitchenManager.deviceInfo.configModel),
                    true,
                    null,
                    updateFromEnum
                )
            )
        }
    }

}
