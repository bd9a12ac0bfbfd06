package com.nortevik.vesynccn.host

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.componenthub.comp.hostApp.IHostConfigProvider
import com.nortevik.componenthub.comp.hostApp.PlatformBuildConfig
import com.nortevik.vesyncbase.base.BaseApplication
import com.nortevik.vesyncbase.cloud.base.CLOUD_SERVICE_BAK
import com.nortevik.vesyncbase.cloud.base.CLOUD_SERVICE_CHECK
import com.nortevik.vesyncbase.cloud.base.CLOUD_SERVICE_PRODUCT
import com.nortevik.vesynccn.main.MainActivity
import com.nortevik.vesynccn.utils.Util

/**
 * The app's side of IHostConfigProvider; ARouter resolves it by this path.
 */
@Route(path = "/host/configProvider")
class HostConfigProvider : IHostConfigProvider {

    override fun init(context: Context?) {
    }

    /**
     * Web hosts follow the environment type like the cloud server does: 2 production,
     * 3 pre-release, anything else the test host.
     */
    override fun getPlatformBuildConfig(): PlatformBuildConfig {
        // The cloud.serverUrl setting (see BaseApplication) serves the web pages too.
        val host = System.getProperty("cloud.serverUrl") ?: when ((Utils.getApp() as? BaseApplication)?.getEnvType()) {
            2 -> CLOUD_SERVICE_PRODUCT
            3 -> CLOUD_SERVICE_BAK
            else -> CLOUD_SERVICE_CHECK
        }
        return object : PlatformBuildConfig {
            override fun getHostPage(): String = host
            override fun getHostBaseCloud(): String = host
            override fun getHostRecipe(): String = host
        }
    }

    /**
     * Returns to the existing MainActivity (screens above it close) or starts one.
     */
    override fun goToMainActivity(bundle: Bundle) {
        val intent = Intent(Utils.getApp(), MainActivity::class.java)
            .putExtras(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        ActivityUtils.startActivity(intent)
    }

    override fun initThirdPartySDK(application: Application) {
        Util.initSDK(application)
    }

    override val jPushToken: String?
        get() = SPUtils.getInstance(PREFERENCE_NAME).getString(KEY_JPUSH_TOKEN, null)

    override fun isShowPrivacyCheckBox(): Boolean = true

    companion object {
        private const val PREFERENCE_NAME = "host_config"
        private const val KEY_JPUSH_TOKEN = "jpush_token"

        /**
         * Keeps the push registration id (reported by the push SDK) for jPushToken.
         */
        @JvmStatic
        fun saveJPushToken(token: String?) {
            if (!token.isNullOrEmpty()) {
                SPUtils.getInstance(PREFERENCE_NAME).put(KEY_JPUSH_TOKEN, token)
            }
        }
    }
}
