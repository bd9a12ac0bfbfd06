/*
 * Caches the default Bluetooth adapter on first use, which is null on hardware without Bluetooth;
 * with a null adapter, isBlueEnable returns false and enableBluetooth does nothing.
 */
package com.nortevik.vesyncbase.bluetooth

import android.bluetooth.BluetoothAdapter

object BluetoothUtil {
    @JvmField
    var bluetoothAdapter: BluetoothAdapter?


    init {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    fun enableBluetooth() {
        if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
            bluetoothAdapter?.enable()
        }
    }

    fun isBlueEnable(): Boolean {
        return bluetoothAdapter != null && bluetoothAdapter!!.isEnabled
    }

}
