/*
 * Opens one device's page from a launch intent. createIntent points the intent at the
 * application's main activity when the application is a BaseApplication, and stores the message
 * type and device id in the extras. handleIntent later reads the id back and navigates to every
 * device in the provider's current list whose cid matches. dependOnHomeInfoInit returns true, so
 * LaunchHandlerManager holds these requests until home info first arrives.
 */
package com.nortevik.vesyncbase.launchHandler.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.navigate.NavigateManager
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseApplication
import com.nortevik.vesyncbase.launchHandler.base.IBaseIntentHandler

class JPushToDeviceIntentHandler : IBaseIntentHandler<JPushToDeviceIntentHandler.JPushToDeviceIntentParams>() {
    override fun createIntent(context: Context, params: JPushToDeviceIntentParams): Intent {
        LogHelper.d("createIntent params = $params")
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("messageType", params.msgType)
        bundle.putString("cid", params.deviceId)
        val applicationNow = context.applicationContext
        if (applicationNow is BaseApplication) {
            intent.setClass(context, applicationNow.getMainActivity())
        }
        intent.putExtras(bundle)
        return intent
    }

    override fun handleIntent(context: Context, intent: Intent) {
        val deviceID = intent.extras?.getString("cid")
        // Reads a single snapshot of the list. If the list has no value yet, or no cid equals the
        // id, nothing is navigated.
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

    data class JPushToDeviceIntentParams(
            var deviceId: String,
            var msgType: String
    )

}
