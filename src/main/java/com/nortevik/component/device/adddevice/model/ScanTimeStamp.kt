/*
 * Records one scan time for the device with the given address.
 */
package com.nortevik.component.device.adddevice.model

data class ScanTimeStamp(
    var deviceAddress: String,
    /**每次唤醒蓝牙的最新时间*/
    var timeStamp: Long
)
