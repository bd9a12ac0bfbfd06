/*
 * Payload that getWeightReminder emits: the reminder times as a list.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class ResponseGetWeightReminder (
        val reminderTimeList: List<ReminderTime>
)
