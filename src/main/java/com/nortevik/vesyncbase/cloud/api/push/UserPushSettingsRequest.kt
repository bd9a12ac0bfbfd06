/*
 * Holds the push-notification preferences sent to the cloud: an overall switch, a do-not-disturb
 * window given as start and end strings, and per-category switches.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class UserPushSettingsRequest(
    val pushMessageEnabled: Boolean,
    val donotDisturbEnabled: Boolean,
    val donotDisturbStartTime: String,
    val donotDisturbEndTime: String,
    val shareNotificationEnable: Boolean,
    val operationNotificationEnable: Boolean,
)
