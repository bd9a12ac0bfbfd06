/*
 * Reads and writes body-scale settings for the UI: the device impedance switch goes through the
 * repository's BLE manager, the stored flag is looked up by MAC address, and connection state is
 * checked by device cid.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.setting.vm

import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.Observable

class BodyScaleSettingViewModel : BaseBodyScaleVM() {

    /**
     * Returns null rather than an Observable when the repository or its bleManager is absent, so
     * callers must handle null.
     */
    fun setDeviceImpedanceEnable(enable: Boolean): Observable<Int>? {
        return bodyScaleRepository?.bleManager?.setDeviceImpedanceEnable(enable)
    }

    /**
     * An absent or empty MAC address gives false without any MMKVHelper lookup.
     */
    fun getDeviceImpedanceEnable(): Boolean {
        val macAddress = bodyScaleRepository?.bleManager?.macAddress
        return if (!macAddress.isNullOrEmpty()) MMKVHelper.getImpedanceEnabled(macAddress) else false
    }

    /**
     * The elvis return makes this false when deviceInfo or its cid is null, before the SDK is
     * asked.
     */
    fun isBleConnected(): Boolean {
        return MelranixBleSdk.getInstance()
            .isConnected(HealthyDeviceManager.deviceInfo?.cid ?: return false)
    }

}
