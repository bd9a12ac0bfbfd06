/*
 * Pairs a reminder time value with an on/off flag; both fields are mutable.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class ReminderTime(
    var reminderTime: Int,
    var isOpen: Boolean
)
