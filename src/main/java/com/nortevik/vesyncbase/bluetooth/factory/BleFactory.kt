/*
 * Turns a scan result into a device manager by reading the manufacturer-specific advertising data,
 * keeping only the last entry and handling only manufacturer ID 1744. A payload of nine bytes or
 * fewer yields a generic manager typed from its last two bytes. A payload of twelve or more fills
 * protocol, type, model and config fields, and yields a manager only for config command 0x03 with
 * version 0x01. Every other case returns null.
 */
package com.nortevik.vesyncbase.bluetooth.factory

import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.device.DeviceConfig
import com.melranix.base.ble.device.MelranixDeviceFactory
import com.melranix.base.ble.utils.ValueInterpreter
import no.nordicsemi.android.support.v18.scanner.ScanResult

class BleFactory : MelranixDeviceFactory() {


    override fun analysisDevice(deviceConfig: DeviceConfig, scanResult: ScanResult): BaseBleManager? {
        var bleDevice: BaseBleManager? = null
        val scanRecord = scanResult.scanRecord ?: return null

        val manufactureSpecificDataValues = scanRecord.manufacturerSpecificData
        var manufactureId = -1
        var manufactureData: ByteArray? = null
        //为空，直接返回不处理
        if (manufactureSpecificDataValues != null) {
            val len = manufactureSpecificDataValues.size()
            if (len > 0) {
                // Each pass overwrites the id and data, so with two entries the values at index 1
                // are kept; with null or empty data the id stays -1 and no branch matches.
                var i = 0
                while (true) {
                    manufactureData = manufactureSpecificDataValues.valueAt(i)
                    manufactureId = manufactureSpecificDataValues.keyAt(i)
                    i++
                    if (i >= len) {
                        break
                    }
                }
            }
        }

        when (manufactureId) {
            1744 -> {
                if (manufactureData==null) return null
                // With exactly nine bytes, size-2 and size-1 are indexes 7 and 8, the same bytes
                // the long format uses for type and model; lengths 10 and 11 match neither branch.
                if (manufactureData.size <= 9) {
                    deviceConfig.deviceType = ValueInterpreter.unsignedByteToInt(manufactureData[manufactureData.size - 2])
                    deviceConfig.deviceModel = ValueInterpreter.unsignedBytesToInt(manufactureData[manufactureData.size - 1], manufactureData[manufactureData.size - 2])
                    bleDevice = genericBleManager(deviceConfig)
                } else if (manufactureData.size >= 12) {
                    deviceConfig.protocolVersion = ValueInterpreter.getLow4(manufactureData[0]) //1byte + 0f($)
                    deviceConfig.deviceType = ValueInterpreter.unsignedByteToInt(manufactureData[7]) //1byte
                    deviceConfig.deviceModel = ValueInterpreter.unsignedBytesToInt(manufactureData[8], manufactureData[7]) //2byte (小端)
                    deviceConfig.configCmd = ValueInterpreter.unsignedByteToInt(manufactureData[9])
                    deviceConfig.configVersion = ValueInterpreter.unsignedByteToInt(manufactureData[10])
                    deviceConfig.configStatus = ValueInterpreter.unsignedByteToInt(manufactureData[11])
                    // The fields above stay written to deviceConfig even when this check fails and
                    // null is returned.
                    if (deviceConfig.configCmd == 0x03 && deviceConfig.configVersion == 0x01) {
                        bleDevice = genericBleManager(deviceConfig)
                        // A status byte of 0x01 maps to true and any other value maps to false.
                        bleDevice?.setConfigStatus(deviceConfig.configStatus == 0x01)
                    }
                }
            }
        }
        return bleDevice
    }

    companion object {
        private val TAG = WifiBleFactory::class.simpleName
    }
}
