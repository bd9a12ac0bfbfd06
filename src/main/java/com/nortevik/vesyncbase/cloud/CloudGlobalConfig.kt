/*
 * Builds the shared request context for cloud calls. Each getParam call on globalParamProvider
 * reads the SystemInfoProvider installed at that moment, takes the next trace sequence number from
 * the incrementNumber counter, and adds device build details. The provider starts as a built-in
 * default with fixed test values until initCloudHeaderParam swaps it, so real values appear only
 * after that call. initCloudExceptionHandler just hands a handler to RxUtil.
 */
package com.nortevik.vesyncbase.cloud

import android.os.Build
import com.blankj.utilcode.util.RomUtils
import com.nortevik.cloud.GlobalParam
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.IExceptionHandler
import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.vesyncbase.utils.generateToken
import com.nortevik.vesyncbase.utils.traceId
import java.text.DecimalFormat
import java.util.TimeZone
import java.util.UUID

object CloudGlobalConfig {
    // 初始化请求头参数提供者
    fun initCloudHeaderParam(provider: SystemInfoProvider) {
        systemInfoProvider = provider
    }
    // 初始化异常处理
    fun initCloudExceptionHandler(exceptionHandler: IExceptionHandler) {
        RxUtil.setExceptionHandler(exceptionHandler)
    }

    /**
     * Highest sequence value (65535); getIncrementNumber returns it and then wraps to 0, so
     * sequence strings stay at five digits.
     */
    const val MAX_INCREMENT_NUMBER = 0xFFFF

    /**
     * Next sequence number, exposed to Java as a plain static field and advanced by
     * getIncrementNumber.
     */
    @JvmField
    var incrementNumber = 0

    /**
     * Renames the JVM getter so it does not clash with the explicit getGlobalParamProvider
     * function below.
     */
    @get:JvmName("globalParamProvider")
    val globalParamProvider: GlobalParamProvider = object : GlobalParamProvider {
        override fun getParam(): GlobalParam {
            val serverUrl = systemInfoProvider.getServerUrl()
            val traceId = traceId(getIncrementNumber())
            val token = systemInfoProvider.getToken()
            // toInt throws NumberFormatException if the provider returns an account id that is not
            // a valid integer.
            val accountId = systemInfoProvider.getAccountId().toInt()
            val timeZone = systemInfoProvider.getAppTimezone()
            val lang = systemInfoProvider.getAppLanguage()
            val osInfo = Build.MODEL + ";" + "Android " + Build.VERSION.RELEASE
            val appVersion = systemInfoProvider.getAppVersionName()
            // A new random UUID on each call, so terminalId differs between requests.
            val deviceId = UUID.randomUUID().toString()
            val deviceModel = RomUtils.getRomInfo().name
            val isDebug = systemInfoProvider.getDebugMode()

            return GlobalParam(
                serverUrl, CloudContext(
                    traceId = traceId,
                    method = "",
                    token = token,
                    accountID = accountId,
                    timeZone = timeZone,
                    acceptLanguage = lang,
                    osInfo = osInfo,
                    clientType = "melranixCnApp",
                    clientVersion = appVersion,
                    terminalId = deviceId,
                    clientInfo = deviceModel,
                    debugMode = isDebug
                )
            )
        }

    }

    fun getGlobalParamProvider(): GlobalParamProvider = globalParamProvider

    var systemInfoProvider: SystemInfoProvider = object : SystemInfoProvider {
        override fun getServerUrl(): String {
            return "https://test-api.example"
        }

        override fun getToken(): String {
            // With this default provider, a new token is generated on every getParam call.
            return generateToken()
        }

        override fun getAccountId(): String {
            return "0"
        }

        override fun getAppTimezone(): String {
            return TimeZone.getDefault().id
        }

        override fun getAppLanguage(): String {
            return "cn"
        }

        override fun getAppVersionName(): String {
            return "2.8.5"
        }

        override fun getDebugMode(): Boolean {
            return false
        }
    }

    /**
     * Formats the current value zero-padded to five digits, then advances it: 7 returns "00007"
     * and leaves 8, while 65535 returns "65535" and resets to 0.
     */
    fun getIncrementNumber(): String {
        val decimalFormat = DecimalFormat("00000")
        val result = decimalFormat.format(incrementNumber)
        if (incrementNumber == MAX_INCREMENT_NUMBER) {
            incrementNumber = 0
        } else {
            incrementNumber++
        }
        return result
    }

    interface SystemInfoProvider {
        fun getServerUrl(): String
        fun getToken(): String
        fun getAccountId(): String
        fun getAppTimezone(): String
        fun getAppLanguage(): String
        fun getAppVersionName(): String
        fun getDebugMode(): Boolean
    }

}
