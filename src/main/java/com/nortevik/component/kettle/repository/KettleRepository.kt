/*
 * Supplies the kettle screens with a BLE manager from the shared SDK, keyed by the device's cid in
 * upper case and the gooseneck kettle model, then cast to KettleBleManager.
 */
package com.nortevik.component.kettle.repository

import com.nortevik.component.kettle.manager.KettleManager
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.repository.base.BaseRepository
import com.melranix.base.ble.connect.MelranixBleSdk
import java.util.Locale

class KettleRepository : BaseRepository() {
    /**
     * The lookup runs once, when the repository is built, so the device info present at that
     * moment decides which manager it holds.
     */
    val bleManager = MelranixBleSdk.getInstance()
        .genericBleManager(
            KettleManager.deviceInfo.cid.uppercase(Locale.ROOT),
            BleDeviceModel.GOOSENECK_KETTLE.deviceModel
        ) as KettleBleManager

    override fun onClean() {

    }
}
