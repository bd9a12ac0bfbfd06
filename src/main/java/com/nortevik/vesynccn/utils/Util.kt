package com.nortevik.vesynccn.utils

import android.app.Application
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

object Util {

    /**
     * Starts the third-party SDKs once the user has agreed to the terms: the push SDK may then
     * collect its data and registers this install (the id arrives in JPushReceiver.onRegister).
     */
    fun initSDK(application: Application) {
        JCollectionAuth.setAuth(application, true)
        JPushInterface.init(application)
    }
}
