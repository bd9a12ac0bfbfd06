/*
 * Looks up the device's info through the ARouter device provider and compares its connection type
 * with Bluetooth. As written, both paths return false, so this interceptor never blocks
 * navigation.
 */
package com.nortevik.componenthub.navigate.interceptor

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.navigate.model.FromPage
import com.nortevik.vesyncbase.cloud.api.constants.DeviceConnectType

/**
 * 蓝牙设备控制拦截
 */
class BleDeviceInterceptor : INavigateInterceptor {
    override fun onInterceptNavigate(context: Context, configModule: ConfigModel, deviceId: String, fromPage:FromPage): Boolean {
        // A missing provider or unknown device gives null, so the comparison is simply false.
        val deviceMainProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        val deviceInfo = deviceMainProvider?.getDeviceInfo(deviceId)
        if (deviceInfo?.connectionType == DeviceConnectType.BT.name) {
            return false
        }
        return false
    }
}
