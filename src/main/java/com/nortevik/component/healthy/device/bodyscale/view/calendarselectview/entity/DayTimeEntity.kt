package com.nortevik.component.healthy.device.bodyscale.view.calendarselectview.entity

import java.util.Calendar

/**
 * One day of the calendar: month is 0-based as in Calendar, day 0 stands for "no day" (a whole
 * month, or nothing chosen). monthPosition and dayPosition place it in the calendar's lists, -1
 * when not placed.
 */
class DayTimeEntity(
    var year: Int,
    var month: Int,
    var day: Int,
    var monthPosition: Int,
    var dayPosition: Int
) : Comparable<DayTimeEntity> {

    /** The start of this day (00:00:00.000) in the phone's time zone. */
    fun getCalendarTime(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month, day)
        return calendar
    }

    /** Orders days as dates; day 0 comes before the 1st of its month. */
    override fun compareTo(other: DayTimeEntity): Int =
        compareValuesBy(this, other, { it.year }, { it.month }, { it.day })

    fun isSameDay(other: DayTimeEntity?): Boolean = other != null && compareTo(other) == 0
}
