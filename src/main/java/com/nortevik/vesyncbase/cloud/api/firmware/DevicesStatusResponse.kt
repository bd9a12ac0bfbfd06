/*
 * Response body holding a nullable list of DeviceStatus entries, null by default.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

data class DevicesStatusResponse(
    var statusList: List<DeviceStatus>? = null
)
