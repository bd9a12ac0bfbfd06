/*
 * Payload that pairs a device cid with its allowNotification flag for updateDevicePushSettings.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class UpdateDevicePushSettingsRequest(
    val cid: String,
    val allowNotification: Boolean
)
