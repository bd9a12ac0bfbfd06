/*
 * Pairs a scanned BLE device manager with its cloud config and tracks its scan times and
 * configuration status.
 */
package com.nortevik.component.device.adddevice.model

import com.nortevik.vesyncbase.cloud.api.networkconfig.DeviceConfig
import com.melranix.base.ble.connect.BaseBleManager

data class ScanBleDeviceItem(
    var bleDevice: BaseBleManager,
    var deviceConfig: DeviceConfig,
    /**每次唤醒蓝牙的最新时间*/
    var scanTimeStamps: MutableList<ScanTimeStamp>,
    /**设备当前配网状态,默认未配网*/
    var configStatus: Boolean
) {

    /**
     * Starts with a new empty timestamp list and configStatus false.
     */
    constructor(bleDevice: BaseBleManager, deviceConfig: DeviceConfig) : this(bleDevice, deviceConfig, mutableListOf(), false)
}
