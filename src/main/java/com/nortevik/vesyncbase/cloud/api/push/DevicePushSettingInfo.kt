/*
 * Holds one device's name, cid, image and notification-allowed flag, all mutable.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class DevicePushSettingInfo(
        var allowNotification: Boolean,
        var deviceName: String,
        var cid: String,
        var deviceImg: String
)
