/*
 * Wraps the reminder entries sent in one setWeightReminder call.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class RequestSetWeightReminder(
    val reminderTimeList: List<ReminderTime>
)
