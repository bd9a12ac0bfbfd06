/*
 * Process-wide holder for the device the healthy screens work with. It is filled by init and
 * refreshed by updateDeviceInfo through the routed IDeviceMainProvider. Its state is plain mutable
 * fields, so readers see whatever value was last set.
 */
package com.nortevik.component.healthy.device.common.manager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo

object HealthyDeviceManager {
    var configModel: String = ""
        private set
    var deviceInfo: DeviceInfo? = null
    var deviceMainProvider: IDeviceMainProvider? = null
        private set
    var deviceInfoList: MutableLiveData<List<DeviceInfo>>? = null
        private set
    /**
     * Also caches the provider and its device-list LiveData; both stay null if the provider lookup
     * returns null.
     */
    fun init(deviceInfo: DeviceInfo, context: Context) {
        this.deviceInfo = deviceInfo
        this.configModel = deviceInfo.configModel
        val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        this.deviceMainProvider = provider
        deviceInfoList = provider?.getDeviceList()
    }

    fun updateDeviceInfo() {
        deviceInfo?.cid?.let { cid ->
            val newDeviceInfo = deviceMainProvider?.getDeviceInfo(cid)
            // A null lookup keeps the old device info instead of clearing it.
            if (newDeviceInfo != null) {
                deviceInfo = newDeviceInfo
            }
        }
    }
}
