package com.nortevik.vesyncbase.utils

import android.content.Context
import android.text.format.DateFormat
import com.nortevik.vesyncbase.bean.TimeBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeAppUtils {

    /**
     * Splits seconds into hours and minutes, a started minute counting as a whole one: 3599 s
     * gives 1 h 0 min, 90 s gives 0 h 2 min.
     */
    @JvmStatic
    fun timeParse(seconds: Int): TimeBean {
        val totalMinutes = (seconds + 59) / 60
        return TimeBean(totalMinutes / 60, totalMinutes % 60)
    }

    /**
     * Message time: only the time for today, month and day for this year, the full date before.
     * timestamp is in milliseconds.
     */
    @JvmStatic
    fun timeFormat(context: Context, timestamp: Long): String {
        val time = Calendar.getInstance().apply { timeInMillis = timestamp }
        val now = Calendar.getInstance()
        val clock = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        val pattern = when {
            time.get(Calendar.YEAR) != now.get(Calendar.YEAR) -> "yyyy-MM-dd"
            time.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR) -> "MM-dd $clock"
            else -> clock
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(time.time)
    }

    /**
     * Now, shifted so that formatting it in the default time zone shows the UTC wall time.
     */
    @JvmStatic
    fun getUTCTime(): Date {
        val calendar = Calendar.getInstance()
        val offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
        calendar.add(Calendar.MILLISECOND, -offset)
        return calendar.time
    }
}
