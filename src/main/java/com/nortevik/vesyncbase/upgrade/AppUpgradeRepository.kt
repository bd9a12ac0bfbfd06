/*
 * Checks the server for a newer app version and publishes the result through appUpgradeLiveData,
 * falling back to a cached copy when the request fails. A successful response is written to the
 * "app_upgrade" SharedPreferences store together with the running version name, then posted. On
 * error, the cached entry is posted only if it was saved under the same version. A second key in
 * that store records the last upgrade dialog shown. Both values are stored as Gson JSON, and a
 * parse error yields null.
 */
package com.nortevik.vesyncbase.upgrade

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.appconfig.AppConfigApi
import com.nortevik.vesyncbase.cloud.api.appconfig.AppUpgradeResponse
import com.nortevik.vesyncbase.repository.base.BaseRepository
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 1. 检测App升级
 * 2. 处理升级相关的事务
 */
class AppUpgradeRepository : BaseRepository() {
    val gson: Gson by lazy {
        Gson()
    }
    private val appConfigApi: AppConfigApi = AppConfigApi(CloudGlobalConfig.getGlobalParamProvider())
    /**
     * Holds both fresh and cached responses, so observers cannot tell which source a value came
     * from.
     */
    val appUpgradeLiveData = MediatorLiveData<AppUpgradeResponse>()

    /**
     * APP 检测升级
     * 1.检测请求
     * 2.请求成功，显示弹框
     * 3.请求失败，读取缓存，如果有缓存，显示弹框；如果无缓存，不显示弹框
     * 4.保存升级结果到缓存
     */
    @SuppressLint("CheckResult")
    fun checkAppUpgrade(): Observable<AppUpgradeResponse> {
        // The doOnNext and doOnError steps run only once a caller subscribes. observeOn moves them
        // to the main thread, which LiveData.setValue requires.
        return appConfigApi.checkAppUpgrade(AppUtils.getAppVersionName())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                LogHelper.d("it = $it")
                handleAppUpgrade(it)
            }
            .doOnError {
                LogHelper.e("checkAppUpdate error = $it")
                // doOnError does not swallow the failure: the subscriber still receives onError
                // after any cached value is posted.
                handleAppUpgradeForCache()
            }
    }

    private fun handleAppUpgrade(response: AppUpgradeResponse) {
        // The response is saved before it is posted, so the cache always matches the last value
        // observers saw.
        saveAppUpgradeInfoToCache(response)
        appUpgradeLiveData.value = response
    }

    private fun handleAppUpgradeForCache() {
        val appUpgradeInfo = getAppUpgradeInfoForCache()
        LogHelper.d("handleAppUpgradeForCache appUpgradeInfo = $appUpgradeInfo")
        // 当前App版本 和 缓存中保存的App版本 相同，才显示弹框
        if (appUpgradeInfo != null && AppUtils.getAppVersionName() == appUpgradeInfo.appVersion) {
            appUpgradeLiveData.value = appUpgradeInfo.appUpgradeResponse
        }
    }

    private fun saveAppUpgradeInfoToCache(response: AppUpgradeResponse) {
        val appUpgradeInfo = AppUpgradeInfo(AppUtils.getAppVersionName(), response)
        // There is a single key, so each successful check overwrites the previous entry.
        SPUtils.getInstance("app_upgrade").put("app_upgrade_info", gson.toJson(appUpgradeInfo))
    }

    fun getAppUpgradeInfoForCache(): AppUpgradeInfo? {
        val json = SPUtils.getInstance("app_upgrade").getString("app_upgrade_info")
        return try {
            // Only JsonSyntaxException is caught and turned into null.
            gson.fromJson(json, AppUpgradeInfo::class.java)
        } catch (e: JsonSyntaxException) {
            LogHelper.e("e = $e")
            null
        }
    }

    /**
     * 保存每次显示升级弹框的主要信息
     */
    fun saveLastShotInfoToCache(upgradeInfo: AppUpgradeResponse, isShowed: Boolean, lastShowTime: Long) {
        // Only latestVersion is kept from the response, not the whole object.
        val lastShowUpgradeInfo = LastShowUpgradeInfo(upgradeInfo.latestVersion, isShowed, lastShowTime)
        SPUtils.getInstance("app_upgrade").put("last_show_info", gson.toJson(lastShowUpgradeInfo))
    }

    fun getLastShowInfoForCache(): LastShowUpgradeInfo? {
        val json = SPUtils.getInstance("app_upgrade").getString("last_show_info")
        return try {
            gson.fromJson(json, LastShowUpgradeInfo::class.java)
        } catch (e: JsonSyntaxException) {
            LogHelper.e("e = $e")
            null
        }
    }

    override fun onClean() {

    }
}
