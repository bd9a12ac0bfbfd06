/*
 * Holds the push-notification preferences returned by the cloud, with the same six fields and
 * types as the matching request class.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class UserPushSettingsResponse(
    val pushMessageEnabled: Boolean,
    val donotDisturbEnabled: Boolean,
    val donotDisturbStartTime: String,
    val donotDisturbEndTime: String,
    val shareNotificationEnable: Boolean,
    val operationNotificationEnable: Boolean,
)
