/*
 * Wraps per-device push settings in a read-only reference to a mutable ArrayList.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class DevicePushSettingResponse(val settings: ArrayList<DevicePushSettingInfo>)
