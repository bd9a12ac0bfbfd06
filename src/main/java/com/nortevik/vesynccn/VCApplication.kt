/*
 * Sets up the application in the main process only and ties BLE scanning to whether the app is in
 * the foreground. The process-wide lifecycle observer starts scanning on ON_START. On ON_STOP it
 * disconnects the logged-in account's scale-type BLE devices and then stops the scan.
 */
package com.nortevik.vesynccn

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import cn.jiguang.api.utils.JCollectionAuth
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ProcessUtils
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseApplication
import com.nortevik.vesynccn.main.MainActivity
import com.nortevik.vesynccn.utils.Util
import com.tencent.mmkv.MMKV
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.plugins.RxJavaPlugins

class VCApplication : BaseApplication() {


    override fun getMainActivity(): Class<out Activity> {
        return MainActivity::class.java
    }

    override fun getBuildNumber(): String {
        return "1"
    }

    override fun getEnvType(): Int {
        return 2
    }

    override fun isDebug(): Boolean {
        return false
    }


    override fun onCreate() {
        // Android creates the Application in every process of the app; this check skips all setup,
        // including super.onCreate, outside the process named after the package.
        if (ProcessUtils.getCurrentProcessName() != packageName) {
            return
        }
        super.onCreate()

        val accountService = ARouter.getInstance().navigation(IAccountMainProvider::class.java)

        // 设置SDK初始化的自定义配置
        JCollectionAuth.setAuth(this, false)

        if (accountService.isLogin()) {
            Util.initSDK(this)
        }

        MMKV.initialize(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver())

        // With a global handler set, errors that reach RxJava's undeliverable-error path are
        // logged instead of being rethrown and crashing the process.
        RxJavaPlugins.setErrorHandler { e -> LogHelper.e("VCApplication", e?.message) }
    }

    /**
     * Registered with ProcessLifecycleOwner, so ON_START and ON_STOP fire for the whole app rather
     * than per activity, and ON_STOP arrives with a short delay.
     */
    class ApplicationLifecycleObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private fun onAppForeground() {
            LogHelper.w("VCApplication", "ApplicationObserver: app moved to foreground")

            MelranixBleSdk.getInstance().startScan()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private fun onAppBackground() {

            LogHelper.w("VCApplication", "ApplicationObserver: app moved to background")
            val uid: String? =
                ARouter.getInstance().navigation(IAccountMainProvider::class.java).getAccountInfo()?.userInfo?.accountID
            // With no logged-in account, nothing is disconnected and only the scan is stopped.
            if (uid == null) {
                MelranixBleSdk.getInstance().stopScan()
                return
            }
            // Auto scan-to-connect is switched off first. Then each scale-type device in the
            // current list that has a manager for its cid is disconnected.
            MelranixBleSdk.getInstance().autoScanToConnect(false)
            MelranixBleSdk.getInstance().run {

                val list = ARouter.getInstance()
                    .navigation(IDeviceMainProvider::class.java)
                    .getDeviceList().value
                    ?.filter { ConfigModel.isBleConnectTypeScale(it.configModel) }
                    ?.mapNotNull { genericBleManagerByMac(it.cid) }
                // The device list's value may be null; then nothing is disconnected, but the scan
                // is still stopped below.
                if (list != null) {
                    list.forEach { disconnect(it) }
                }

            }

            MelranixBleSdk.getInstance().stopScan()

        }

    }
}
