/*
 * Request body holding a nullable list of DeviceCidPlugin pairs, null by default.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

data class DevicesStatusRequest(
    var cidInfoList: List<DeviceCidPlugin>? = null
)
