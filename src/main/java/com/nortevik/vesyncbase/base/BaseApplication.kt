/*
 * Starts the app process by setting up logging, the ARouter component router, the account
 * provider, the cloud SDK's header values and error handler, and the refresh defaults, in that
 * order. Subclasses supply the environment type, the debug flag, the main activity and optionally
 * the build number, and these decide whether logs print and which server is used. The cloud header
 * provider is asked for its values at each call, so the token and account id follow whatever the
 * account provider reports at that moment.
 */
package com.nortevik.vesyncbase.base

import android.app.Activity

import androidx.multidex.MultiDexApplication

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.nortevik.cloud.IExceptionHandler
import com.nortevik.cloud.manager.CloudSdkConfig
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.generateToken
import com.nortevik.vesyncbase.widget.refresh.SmartRefreshConfig

import java.util.TimeZone

abstract class BaseApplication : MultiDexApplication() {

    /**
     * Set once in onCreate from ARouter; every use here is null-safe, so account steps are skipped
     * while it is null.
     */
    var accountProvider: IAccountMainProvider? = null
        private set
    var isComeFromLauncherActivity = false

    // -Dcloud.serverUrl=... points every cloud call at another server (e.g. a local stand-in).
    private val serverUrlOverride: String? = System.getProperty("cloud.serverUrl")

    override fun onCreate() {
        super.onCreate()
        initLogConfig()
        // ARouter's log and debug switches are set before init, and the account lookup below needs
        // init to have run.
        if (isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)

        accountProvider = ARouter.getInstance().navigation(IAccountMainProvider::class.java)

        initCloudConfig()

        SmartRefreshConfig.init()
    }

    private fun initLogConfig() {
        // Printing is off only for a release build with env type 2; a debug build always prints.
        val canPrintLog = isDebug() || getEnvType() != 2
        LogHelper.init(this, ProcessUtils.getCurrentProcessName(),
            canPrintLog, true, 0L, 0L, 4, 4, "")
        // Routes the cloud SDK's HTTP log lines to LogHelper under the tag OkHttp.
        CloudSdkConfig.logger = { message -> LogHelper.i("OkHttp", message) }
    }

    private fun initCloudConfig() {
        initCloudHeaderParam()
        initCloudExceptionHandler()
        // 处理一下登录状态
        accountProvider?.setMainActivity(getMainActivity())
        accountProvider?.refreshAccountInfo()
    }

    private fun initCloudHeaderParam() {
        CloudGlobalConfig.initCloudHeaderParam(object : CloudGlobalConfig.SystemInfoProvider {
            override fun getServerUrl(): String {
                serverUrlOverride?.let { return it }
                // Env types other than 1, 2 and 3 fall back to the same server as type 1; type 0,
                // for example, gives the testonline address.
                return when (getEnvType()) {
                    2 -> "https://api.example"
                    1 -> "https://testonline-api.example"
                    3 -> "https://predeploy-api.example"
                    else -> "https://testonline-api.example"
                }
            }

            override fun getAppVersionName(): String {
                // For example, version name 2.3.0 with the default build number gives
                // v2.3.0-build1.
                return "v${AppUtils.getAppVersionName()}-build${getBuildNumber()}"
            }

            override fun getAppTimezone(): String {
                return TimeZone.getDefault().id
            }

            override fun getDebugMode(): Boolean {
                return isDebug()
            }

            override fun getToken(): String {
                // Falls back to generateToken() when there is no provider, no account info or no
                // token; the account id below falls back to "0" in the same way.
                return accountProvider?.getAccountInfo()?.token ?: generateToken()
            }

            override fun getAccountId(): String {
                return accountProvider?.getAccountInfo()?.userInfo?.accountID ?: "0"
            }

            override fun getAppLanguage(): String {
                return "cn"
            }
        })
    }

    private fun initCloudExceptionHandler() {
        CloudGlobalConfig.initCloudExceptionHandler(object : IExceptionHandler {
            override fun handleException(error: Exception) {
                val cloudErrorEvent = CloudErrorEvent.handleError(error)
                // token 过期
                if (cloudErrorEvent.errorCode == CloudErrorCode.COMMON_TOKEN_EXPIRED_ERROR) {
                    accountProvider?.reLogin(true)
                }
            }
        })
    }

    abstract fun getEnvType(): Int
    abstract fun isDebug(): Boolean
    abstract fun getMainActivity(): Class<out Activity>
    protected open fun getBuildNumber(): String = "1"
}
