/*
 * Holds an add-device type code, an optional DeviceInfo that defaults to null, and a test-mode
 * flag that defaults to false.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo

data class AddDevicePageParam(
    var addDeviceType: Int,
    var deviceInfo: DeviceInfo? = null,
    var testMode: Boolean = false
)
