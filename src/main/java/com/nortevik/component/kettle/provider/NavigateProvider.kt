/*
 * ARouter service at /kettle/navigate that opens the kettle main screen for one device. init must
 * store the context before navigate, which looks up the device, seeds KettleManager with it, then
 * starts KettleMainActivity.
 */
package com.nortevik.component.kettle.provider

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.kettle.manager.KettleManager
import com.nortevik.component.kettle.ui.KettleMainActivity
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.navigate.provider.INavigateProvider
import com.nortevik.componenthub.navigate.provider.NavigateRequest

/**
 * 电水壶页面显示
 */
@Route(path = "/kettle/navigate")
class NavigateProvider : INavigateProvider<Unit> {
    lateinit var context: Context
    override fun init(context: Context) {
        this.context = context
    }

    override fun navigate(request: NavigateRequest<Unit>) {
        val deviceMainProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        // If no device matches request.deviceId nothing happens, so KettleManager keeps any
        // earlier device and no screen opens.
        deviceMainProvider.getDeviceInfo(request.deviceId)?.let { deviceInfo ->
            KettleManager.init(deviceInfo, context)
            ActivityUtils.startActivity(KettleMainActivity::class.java)
        }
    }
}
