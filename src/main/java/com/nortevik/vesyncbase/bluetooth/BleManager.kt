/*
 * Configures the MelranixBleSdk singleton with the application, registers WifiBleFactory and
 * BleFactory as device factories, disables one-device filtering, turns on scan-to-connect and
 * enables debug output.
 */
package com.nortevik.vesyncbase.bluetooth

import android.app.Application
import com.nortevik.vesyncbase.bluetooth.factory.BleFactory
import com.nortevik.vesyncbase.bluetooth.factory.WifiBleFactory
import com.melranix.base.ble.connect.MelranixBleSdk

object BleManager {
    fun init(application: Application) {
        MelranixBleSdk.getInstance().apply {
            init(application)
            buildDeviceFactory(WifiBleFactory(), BleFactory())
            setFilterOneDevice(false)
            autoScanToConnect(true)
        }
        MelranixBleSdk.getInstance().apply {
            setDebug(true)
        }
    }
}
