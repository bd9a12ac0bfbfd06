/*
 * Device info request; method defaults to "deviceInfo" and cid is nullable.
 */
package com.nortevik.vesyncbase.cloud.api.device

data class GetDeviceInfoRequest(
    val cid: String?,
    val method: String = "deviceInfo",
)
