/*
 * Holds the current kettle's DeviceInfo with the device-main provider and its live device list;
 * init must run before updateDeviceInfo or any read of deviceInfo, which as a lateinit throws
 * until set.
 */
package com.nortevik.component.kettle.manager

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo

/**
 * 电水壶信息管理
 */
object KettleManager {
    lateinit var deviceInfo: DeviceInfo
    var deviceMainProvider: IDeviceMainProvider? = null
        private set
    var deviceInfoList: MutableLiveData<List<DeviceInfo>>? = null
        private set

    /**
     * 初始化
     */
    fun init(deviceInfo: DeviceInfo, context: Context) {
        this.deviceInfo = deviceInfo
        deviceMainProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        deviceInfoList = deviceMainProvider?.getDeviceList()
    }

    fun updateDeviceInfo() {
        // With no provider or an unknown cid, data is null and the previous deviceInfo is kept.
        val data = deviceMainProvider?.getDeviceInfo(deviceInfo.cid)
        if (data != null) {
            KettleManager.deviceInfo = data
        }
    }
}
