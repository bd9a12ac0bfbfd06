/*
 * Builds a device manager from a scan result for manufacturer ID 1744 advertisements carrying at
 * least twelve bytes, using the last manufacturer entry in the scan record. It decodes protocol
 * version, type, model and config fields into deviceConfig. It then creates a generic manager only
 * for config command 0x02 with config version 0x01 or 0x02, and returns null otherwise.
 */
package com.nortevik.vesyncbase.bluetooth.factory

import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.device.DeviceConfig
import com.melranix.base.ble.device.MelranixDeviceFactory
import com.melranix.base.ble.utils.ValueInterpreter
import no.nordicsemi.android.support.v18.scanner.ScanResult

class WifiBleFactory : MelranixDeviceFactory() {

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
                // Each pass overwrites the id and data, so only the last entry survives; with null
                // or empty data the id stays -1 and null is returned.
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
                if (manufactureData.size >= 12) {
                    // Bytes 1 to 6 are not read; type, model and config values all come from bytes
                    // 7 to 11.
                    deviceConfig.protocolVersion = ValueInterpreter.getLow4(manufactureData[0]) //1byte + 0f($)
                    deviceConfig.deviceType = ValueInterpreter.unsignedByteToInt(manufactureData[7]) //1byte
                    deviceConfig.deviceModel = ValueInterpreter.unsignedBytesToInt(manufactureData[8], manufactureData[7]) //2byte (小端)
                    deviceConfig.configCmd = ValueInterpreter.unsignedByteToInt(manufactureData[9])
                    deviceConfig.configVersion = ValueInterpreter.unsignedByteToInt(manufactureData[10])
                    deviceConfig.configStatus = ValueInterpreter.unsignedByteToInt(manufactureData[11])

                    // Version 0x01 always marks the manager as being in config status and ignores
                    // byte 11.
                    if (deviceConfig.configCmd == 0x02 && deviceConfig.configVersion == 0x01) {
                        bleDevice = genericBleManager(deviceConfig)
                        bleDevice?.setConfigStatus(true)
                    } else if (deviceConfig.configCmd == 0x02 && deviceConfig.configVersion == 0x02) {
                        bleDevice = genericBleManager(deviceConfig)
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
