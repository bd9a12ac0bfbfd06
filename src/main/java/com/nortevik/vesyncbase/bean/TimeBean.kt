/*
 * Hour and minute pair compared by value, with hashCode combining them as 31 * hour + minute, so
 * 8:30 hashes to 278.
 */
package com.nortevik.vesyncbase.bean

class TimeBean(val hour: Int, val minute: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeBean) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + minute
        return result
    }

    override fun toString(): String {
        return "TimeBean(hour=$hour, minute=$minute)"
    }

}
