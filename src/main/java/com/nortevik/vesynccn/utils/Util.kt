package com.nortevik.vesynccn.utils

import android.app.Application
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.wechat.WeChatHelper

object Util {

    /**
     * Starts the third-party SDKs once the user has agreed to the terms: the push SDK may then
     * collect its data and registers this install (the id arrives in JPushReceiver.onRegister).
     * The WeChat app id and the number-auth key let the login screens use those services.
     */
    fun initSDK(application: Application) {
        JCollectionAuth.setAuth(application, true)
        JPushInterface.init(application)
        WeChatHelper.setWxAppId("YOUR_WECHAT_APP_ID")
        ARouter.getInstance().navigation(IAccountMainProvider::class.java)?.setAliAuthKey("YOUR_ALI_AUTH_KEY")
    }
}
