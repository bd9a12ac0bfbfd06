/*
 * Answers ARouter navigation requests by opening the kitchen home screen. The device is looked up
 * by the request's id, and if it is unknown the request is dropped without feedback. Otherwise
 * KitchenManager is loaded with the device and KitchenHomeActivity starts from the current top
 * activity, carrying the request's origin page key.
 */
package com.nortevik.component.kitchen.provider

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.ui.common.KitchenHomeActivity
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.navigate.provider.INavigateProvider
import com.nortevik.componenthub.navigate.provider.NavigateRequest

@Route(path = "/airfry/navigate")
class NavigateProvider : INavigateProvider<Unit> {
    override fun init(context: Context) = Unit
    override fun navigate(request: NavigateRequest<Unit>) {
        val deviceInfo =
            ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getDeviceInfo(request.deviceId)
                ?: return
        // KitchenManager already holds this device when startActivity is called, so the home
        // screen has it by the time it is created.
        KitchenManager.init(deviceInfo)
        ActivityUtils.startActivity(
            Intent(ActivityUtils.getTopActivity(), KitchenHomeActivity::class.java).apply {
                // 使用 Bundle 来传递数据
                val bundle = Bundle().apply {
                    // The key contains a space, and the receiving screen must read exactly "from
                    // page" to get the origin.
                    putString("from page", request.fromPage.key)
                }
                this.putExtras(bundle)
            }
        )
    }
}
