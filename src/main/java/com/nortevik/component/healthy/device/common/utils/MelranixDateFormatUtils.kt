package com.nortevik.component.healthy.device.common.utils

import android.text.format.DateFormat
import com.nortevik.component.healthy.device.bodyscale.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts of the scale pages, in the phone's time zone and locale.
 */
object MelranixDateFormatUtils {

    /** Formats a timestamp in seconds, e.g. 1700000000 with "M/d" gives "11/15" in UTC+8. */
    fun dateFormatForSecondTimestamp(timestamp: Long, pattern: String): String =
        dateFormatForMillionTimestamp(timestamp * 1000L, pattern)

    /** Formats a timestamp in milliseconds. */
    fun dateFormatForMillionTimestamp(timestamp: Long, pattern: String): String =
        dateFormatForDate(Date(timestamp), pattern)

    fun dateFormatForDate(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * The same fields as pattern in the order and with the separators the locale uses, e.g.
     * "MM/dd/yyyy" stays as it is for en-US and becomes "yyyy/MM/dd" for zh-CN.
     */
    fun getLocalizePattern(pattern: String, locale: Locale): String {
        val skeleton = pattern.filter { it.isLetter() }
        return if (skeleton.isEmpty()) pattern else DateFormat.getBestDateTimePattern(locale, skeleton)
    }

    /**
     * "M/d-M/d" from the Sunday to the Saturday of the week holding the timestamp in
     * milliseconds; the one '-' lets callers split the two ends.
     */
    fun getSundayToSaturdayOfWeek(timestamp: Long): String {
        val ends = DateUtil.getSundayToSaturdayOfWeekTimestamp(timestamp).split("-")
        return dateFormatForMillionTimestamp(ends[0].toLong(), "M/d") + "-" +
                dateFormatForMillionTimestamp(ends[1].toLong(), "M/d")
    }
}
