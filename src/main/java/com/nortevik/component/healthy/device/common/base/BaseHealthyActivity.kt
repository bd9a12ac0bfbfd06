/*
 * Base activity for the healthy-device screens that keeps the shared HealthyDeviceManager device
 * alive when the activity is recreated. It also applies an immersive dark status bar when a
 * subclass supplies a toolbar, and registers itself in ActivityCollector by class. On save it
 * stores the current device cid. On create and on restore it rebuilds the manager from that cid
 * through the routed provider, but only if the manager has lost its device info. Rx subscriptions
 * passed to disposeOnDestroy are disposed together in onDestroy.
 */
package com.nortevik.component.healthy.device.common.base

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.ActivityCollector
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.utils.SystemBarHelper
import androidx.databinding.ViewDataBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseHealthyActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseMvvmActivity<VB, VM>() {
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so HealthyDeviceManager already holds the device again when
        // the base class's creation steps run.
        restoreDeviceInfo(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Status bar styling and toolbar padding apply only when a subclass overrides
        // getToolbarView with a non-null view; the default here returns null.
        getToolbarView()?.let { toolbar ->
            SystemBarHelper.immersiveStatusBar(window, 0f)
            SystemBarHelper.setStatusBarDarkMode(this, true)
            SystemBarHelper.setHeightAndPadding(this, toolbar)
        }
        // Keyed by the concrete class, and removed with the same key in onDestroy.
        ActivityCollector.addActivity(javaClass, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved when no device is set, so a later restore leaves the manager empty.
        HealthyDeviceManager.deviceInfo?.let {
            outState.putString(KEY_DEVICE_ID, it.cid)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A repeat of the onCreate step; it does nothing if the device was already restored,
        // because restoreDeviceInfo first checks that deviceInfo is null.
        restoreDeviceInfo(savedInstanceState)
    }

    /**
     * 设备信息丢失时，从保存的状态中按设备 cid 重新初始化 HealthyDeviceManager
     */
    private fun restoreDeviceInfo(savedInstanceState: Bundle?) {
        if (HealthyDeviceManager.deviceInfo == null && savedInstanceState != null) {
            savedInstanceState.getString(KEY_DEVICE_ID)?.let {
                val deviceInfo = getDeviceInfo(it)
                if (deviceInfo != null) {
                    HealthyDeviceManager.init(deviceInfo, this)
                }
            }
        }
    }

    private fun getDeviceInfo(cid: String): DeviceInfo? {
        val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        return provider.getDeviceInfo(cid)
    }

    open fun getToolbarView(): View? = null

    fun disposeOnDestroy(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every subscription registered through disposeOnDestroy during this activity's
        // life.
        compositeDisposable.dispose()
        compositeDisposable.clear()
        ActivityCollector.removeActivity(javaClass)
    }

    companion object {
        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
    }
}
