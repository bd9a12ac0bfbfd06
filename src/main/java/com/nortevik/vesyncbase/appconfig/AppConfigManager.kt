package com.nortevik.vesyncbase.appconfig

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.appconfig.AppConfigApi

/**
 * App settings served by the cloud (getAppConfiguration). Known items:
 * CONFIG_ITEM_TERMS, whose version is the current terms/privacy version, and
 * CONFIG_ITEM_ADDRESS, whose value is the AddressInfo JSON, cached for offline use.
 */
object AppConfigManager {
    const val CONFIG_ITEM_TERMS = "privacyProtocol"
    const val CONFIG_ITEM_ADDRESS = "addressInfo"

    private const val PREFERENCE_NAME = "app_config"
    private const val KEY_ADDRESS_INFO = "address_info"

    /**
     * Terms version of the last successful update; HomeFragment compares it with the agreed one.
     */
    val termsVersionLiveData = MutableLiveData<String>()

    private var addressInfo: AddressInfo? = null

    @SuppressLint("CheckResult")
    fun updateAppConfig() {
        AppConfigApi(CloudGlobalConfig.globalParamProvider).getAppConfig()
            .subscribe({ response ->
                response.configList.forEach { config ->
                    when (config.configItem) {
                        CONFIG_ITEM_TERMS -> termsVersionLiveData.postValue(config.version)
                        CONFIG_ITEM_ADDRESS -> saveAddressInfo(config.configValue)
                    }
                }
            }, {
                LogHelper.e("AppConfigManager", "updateAppConfig error = $it")
            })
    }

    /**
     * The province/city/county tree, or null when the cloud never sent a readable one.
     */
    @Synchronized
    fun getAddressInfo(): AddressInfo? {
        if (addressInfo == null) {
            addressInfo = parseAddressInfo(SPUtils.getInstance(PREFERENCE_NAME).getString(KEY_ADDRESS_INFO))
        }
        return addressInfo
    }

    @Synchronized
    private fun saveAddressInfo(json: String) {
        val parsed = parseAddressInfo(json) ?: return
        addressInfo = parsed
        SPUtils.getInstance(PREFERENCE_NAME).put(KEY_ADDRESS_INFO, json)
    }

    private fun parseAddressInfo(json: String?): AddressInfo? {
        if (json.isNullOrEmpty()) return null
        return try {
            Gson().fromJson(json, AddressInfo::class.java)
        } catch (e: JsonSyntaxException) {
            LogHelper.e("AppConfigManager", "bad address info: $e")
            null
        }
    }
}
