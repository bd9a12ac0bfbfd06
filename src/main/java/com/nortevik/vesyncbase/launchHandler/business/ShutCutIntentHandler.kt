/*
 * Opens one device's page from a launch intent. createIntent builds an ACTION_MAIN intent aimed at
 * the application's main activity when the application is a BaseApplication, and carries the
 * device id under "key_device_id". handleIntent reads that id and navigates to each matching
 * device in the provider's current list. Because dependOnHomeInfoInit returns true, the manager
 * defers these requests until home info first arrives.
 */
package com.nortevik.vesyncbase.launchHandler.business

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.navigate.NavigateManager
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseApplication
import com.nortevik.vesyncbase.launchHandler.base.IBaseIntentHandler

class ShutCutIntentHandler : IBaseIntentHandler<ShutCutIntentHandler.ShutCutIntentParams>() {

    override fun createIntent(context: Context, params: ShutCutIntentParams): Intent {
        val intent = Intent(Intent.ACTION_MAIN)
        val applicationNow = context.applicationContext
        if (applicationNow is BaseApplication) {
            intent.setClass(context, applicationNow.getMainActivity())
        }
        intent.putExtra("key_device_id", params.deviceId)
        return intent
    }

    override fun handleIntent(context: Context, intent: Intent) {
        val deviceID = intent.extras?.getString("key_device_id")
        // Uses only the list's current value. If there is no value yet, or no cid equals the
        // stored id, nothing happens.
        val liveDataList = ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getDeviceList().value
        LogHelper.d("handleIntent deviceID = $deviceID  deviceList = $liveDataList")
        liveDataList?.forEach {
            if (deviceID == it.cid) {
                NavigateManager.navigation(context, it.configModel, it.cid)
            }
        }
    }

    override fun dependOnHomeInfoInit(): Boolean {
        return true
    }

    data class ShutCutIntentParams(
            val deviceId: String
    )
}
