/*
 * Opens the body scale screen for a device when the router hands over a navigation request. init
 * must run before navigate, because navigate reads the lateinit context and would throw if it were
 * unset. navigate looks the device up through the device main provider, initialises
 * HealthyDeviceManager with that device and the context, then starts BodyScaleMainActivity.
 */
package com.nortevik.component.healthy.device.bodyscale.provider

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.healthy.device.bodyscale.ui.BodyScaleMainActivity
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.navigate.provider.INavigateProvider
import com.nortevik.componenthub.navigate.provider.NavigateRequest

@Route(path = "/bodyScale/navigate" )
class NavigateProvider : INavigateProvider<Unit>{
    lateinit var context: Context

    override fun init(context: Context) {
        this.context = context
    }

    override fun navigate(request: NavigateRequest<Unit>) {
        // If the device provider returns null for the id, run is skipped and no screen opens.
        ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getDeviceInfo(request.deviceId)?.run {
            HealthyDeviceManager.init(this, context)

            val intent = Intent(context, BodyScaleMainActivity::class.java).apply {
                // The activity reads the device id back from this extra key, so the key must match
                // on both sides.
                putExtra("KEY_DEVICE_ID", request.deviceId)
            }

            ActivityUtils.startActivity(intent)
        }
    }

}
