/*
 * Opens the feature module for a device's config model. Unsupported models, or models with no
 * provider path, get an upgrade prompt. Otherwise each registered interceptor may stop the
 * navigation, in order. If none does, the module's provider is fetched from ARouter by path and
 * given a NavigateRequest. The interceptor list is shared state, built once when the object is
 * first used. When the path does not resolve to an INavigateProvider, the same upgrade prompt is
 * shown.
 */
package com.nortevik.componenthub.navigate

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.navigate.interceptor.BleDeviceInterceptor
import com.nortevik.componenthub.navigate.interceptor.FirmwareInterceptor
import com.nortevik.componenthub.navigate.interceptor.INavigateInterceptor
import com.nortevik.componenthub.navigate.model.FromPage
import com.nortevik.componenthub.navigate.provider.INavigateProvider
import com.nortevik.componenthub.navigate.provider.NavigateRequest
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.cloud.api.appconfig.AppUpgradeResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.upgrade.AppUpgradeManager
import com.nortevik.vesyncbase.upgrade.AppUpgradeRepository
import com.nortevik.vesyncbase.widget.CustomToastUtil

object NavigateManager {

    /**
     * Interceptors are asked in insertion order, and the first one to return true ends the
     * navigation.
     */
    private val navigateInterceptorList = mutableListOf<INavigateInterceptor>()

    /**
     * Order matters: the firmware check runs before the Bluetooth device check.
     */
    init {
        navigateInterceptorList.add(FirmwareInterceptor())
        navigateInterceptorList.add(BleDeviceInterceptor())
    }

    /**
     * 跳转到对应的功能导航页面
     */
    fun navigation(context: Context, configModule: String, deviceId: String, fromPage:FromPage = FromPage.NORMAL) {
        // String overload that turns the model name into a ConfigModel and delegates; callers that
        // omit fromPage get NORMAL.
        navigation(context, ConfigModel.fromModelName(configModule), deviceId, fromPage)
    }

    /**
     * 跳转到对应的功能导航页面
     */
    fun navigation(context: Context, configModel: ConfigModel, deviceId: String, fromPage:FromPage) {
        val navigateProviderImp = configModel.getNavigateProviderPath()
        // This check runs before any interceptor, so an unsupported model never reaches the
        // firmware check.
        if (configModel == ConfigModel.UNSUPPORTED || navigateProviderImp.isNullOrEmpty()) {
            showAppUpgradeDialog()
            return
        }
        if (dispatchNavigateEvent(context, configModel, deviceId, fromPage)) {
            return
        }
        // The ARouter lookup returns an untyped object, so it is type-checked before use.
        val iProvider = ARouter.getInstance().build(navigateProviderImp).navigation()
        if (iProvider is INavigateProvider<*>) {
            // The request starts with fromPage NORMAL, so the caller's value is copied in before
            // navigate is called.
            val request = NavigateRequest<Any>(context, deviceId)
            request.fromPage = fromPage
            (iProvider as INavigateProvider<Any>).navigate(request)
        } else {
            showAppUpgradeDialog()
        }
    }

    /**
     * 分发跳转事件
     * @return true: 事件被拦截
     */
    fun dispatchNavigateEvent(context: Context, configModel: ConfigModel, deviceId: String, fromPage:FromPage): Boolean {
        // Short-circuits: once an interceptor blocks, the later ones are not called.
        for (interceptor in navigateInterceptorList) {
            val blocked = interceptor.onInterceptNavigate(context, configModel, deviceId, fromPage)
            if (blocked) {
                return true
            }
        }
        return false
    }

    /**
     * 弹出升级弹窗
     */
    fun showAppUpgradeDialog() {
        val appUpgradeRepository = RepositoryFactory.createByAppSession<AppUpgradeRepository>(AppUpgradeRepository::class.java)
        // Reads only the last cached upgrade response; if none has been loaded (null), the code
        // falls through to the toast.
        val appUpgradeResponse = appUpgradeRepository.appUpgradeLiveData.value
        if (appUpgradeResponse != null && AppUpgradeManager.isAppNeedUpgrade(appUpgradeResponse)) {
            AppUpgradeManager.showAppUpgradeDialog(appUpgradeResponse, true, false)
        } else {
            // If no newer app version is known, the user only sees the "device not supported"
            // toast.
            CustomToastUtil.showShort(StringUtils.getString(R.string.device_add_device_not_support_tip))
        }
    }
}
