/*
 * Turns an "hours:minutes" string into total minutes, and returns 0 for null, empty or colon-less
 * input.
 */
package com.melranix.widget.utils

import android.text.TextUtils

object TimeUtil {

    fun getMinuteFromTimestamp(timestamp: String?): Int {
        if (TextUtils.isEmpty(timestamp)) {
            return 0
        }

        val regex = Regex(":")
        val times = regex.split(timestamp!!, 0)
        // Need both an hour and a minute part
        if (times.size < 2) {
            return 0
        }
        // Parts after the second are ignored, so "1:30:45" gives 90.
        return times[0].toInt() * 60 + times[1].toInt()
    }
}
