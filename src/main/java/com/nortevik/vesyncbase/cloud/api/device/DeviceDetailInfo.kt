/*
 * Detail for one device: name and image can change, the rest cannot.
 */
package com.nortevik.vesyncbase.cloud.api.device

data class DeviceDetailInfo(
    var deviceName: String,
    var deviceImg: String,
    val deviceDefaultImg: String,
    val deviceMac: String,
    val rssi: Int,
    val wifiName: String
)
