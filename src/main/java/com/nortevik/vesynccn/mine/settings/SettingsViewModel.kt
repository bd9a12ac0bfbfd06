/*
 * Holds the settings screen's actions: logging out through the account component, checking for a
 * current home and refreshing devices through the device component, and clearing and measuring the
 * app's cache directories. cacheSize is a binding field that is recomputed after each clear, so
 * the shown size follows the files on disk.
 */
package com.nortevik.vesynccn.mine.settings

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.utils.getFileFormatSizeUnitM
import com.nortevik.vesynccn.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 设置
 */
class SettingsViewModel : BaseViewModel() {

    //缓存大小
    val cacheSize: ObservableField<String> = ObservableField("")

    /**
     * 注销登录
     */
    @SuppressLint("CheckResult")
    fun logout() {
        val provider: IAccountMainProvider? = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        provider?.let {
            showLoading()
            it.logout().doFinally {
                dismissLoading()
            }.subscribe({}, { handleError(it) })
        }
    }

    /**
     * 校验数据
     * @return Boolean
     */
    @SuppressLint("CheckResult")
    fun checkNetWorkValid(): Boolean {
        var isHomeNull = false
        val provider: IDeviceMainProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        // A null current-home value marks the case where a device-list refresh must come first.
        provider.getCurHomeInfo().value ?: let { isHomeNull = true }
        if (isHomeNull) {
            showLoading()
            // The result is observed on the main thread, so the loading dismissal and the posted
            // event run there. On success, code 1 tells the activity to open the home manager.
            provider.refreshDeviceListByResult().observeOn(AndroidSchedulers.mainThread())
                    .doFinally { dismissLoading() }
                    .subscribe({
                        postMessageEvent(1)
                    }, {
                        handleError(it)
                    })
        }
        return !isHomeNull
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        CleanUtils.cleanExternalCache()
        CleanUtils.cleanInternalCache()
        showToast(StringUtils.getString(R.string.host_clear_cache_success))
        getCacheSizeFun()
    }

    /**
     * 获取当前缓存大小
     */
    fun getCacheSizeFun() {
        // Sums the byte lengths of the external and internal cache directories, the same two that
        // clearCache empties.
        val cacheSizeTemp = FileUtils.getLength(Utils.getApp().externalCacheDir) + FileUtils.getLength(Utils.getApp().cacheDir)
        cacheSize.set(cacheSizeTemp.getFileFormatSizeUnitM())
    }
}
