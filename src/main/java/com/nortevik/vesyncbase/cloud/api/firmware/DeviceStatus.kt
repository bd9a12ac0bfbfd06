/*
 * Reports one device plugin's firmware state: its result code, update status, and current and
 * latest versions.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

data class DeviceStatus(
    var cid: String,
    var code: Int,
    var updateStatus: Int,
    var currentFirmVersion: String,
    var latestFirmVersion: String,
    var pluginName: String
)
