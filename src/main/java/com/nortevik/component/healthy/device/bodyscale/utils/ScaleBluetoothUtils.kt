/*
 * Registers the current device's cid with the BLE SDK cache, plus an access rule that picks cached
 * devices by that cid.
 */
package com.nortevik.component.healthy.device.bodyscale.utils

import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.melranix.base.ble.connect.MelranixBleSdk

object ScaleBluetoothUtils {

    /**
     * 将当前设备的cid加入蓝牙缓存，并按cid从已缓存的设备中查找
     */
    fun updateBleCacheDevice() {
        // Does nothing when there is no current device or it has no cid.
        HealthyDeviceManager.deviceInfo?.cid?.let {
            MelranixBleSdk.getInstance()
                .updateCacheDevice(mutableListOf<String>().apply { add(it) })
            MelranixBleSdk.getInstance().buildAccessRules { deviceMap ->
                deviceMap[it]
            }
        }
    }
}
