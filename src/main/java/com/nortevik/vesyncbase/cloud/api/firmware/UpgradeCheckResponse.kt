/*
 * Firmware info lists for the requested cids and MAC IDs; either may be null.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

data class UpgradeCheckResponse(
        var cidFwInfoList: List<DeviceFirmware>? = null,
        var macIDFwInfoList: List<DeviceFirmware>? = null)
