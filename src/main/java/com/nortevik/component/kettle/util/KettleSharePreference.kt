/*
 * Persists a scheduled hour and minute as a JSON string in the private "kettle" preferences and
 * reads it back, with each call opening the same preferences file by name.
 */
package com.nortevik.component.kettle.util

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

object KettleSharePreference {

    fun getSharePreference(context: Context): SharedPreferences{
        return context.getSharedPreferences("kettle", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun saveAppointTime(context: Context,  hour: Int, min: Int) {
        val timeBean = TimeBean(hour, min)
        getSharePreference(context).edit().putString("AppointTime", Gson().toJson(timeBean)).apply()
    }

    @JvmStatic
    fun getAppointTime(context: Context): TimeBean {
        val json = getSharePreference(context).getString("AppointTime", "")
        // If nothing is stored or parsing yields null, the elvis falls back to a 0:00 time.
        val timeBean: TimeBean = Gson().fromJson(json, TimeBean::class.java) ?: TimeBean(0, 0)
        return timeBean

    }

    fun isAppointTimeSaved(context: Context): Boolean {
        return getSharePreference(context).contains("AppointTime")
    }

    class TimeBean(val hour: Int, val min: Int)
}
