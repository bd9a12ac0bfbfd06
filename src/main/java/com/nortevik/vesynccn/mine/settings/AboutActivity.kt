/*
 * Shows the about screen with the current version, an update-check button and a hidden entry into
 * test-mode device adding. The debounced button calls AboutViewModel.checkAppUpgrade. On success
 * that posts event code 1, and handleEvent answers it with the upgrade dialog for the latest info
 * the view model has observed. Six quick taps on the logo open the add-device flow with testMode
 * set.
 */
package com.nortevik.vesynccn.mine.settings

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType
import com.nortevik.vesyncbase.upgrade.AppUpgradeManager
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.ActivityAboutBinding

class AboutActivity : BaseMvvmActivity<ActivityAboutBinding, AboutViewModel>() {

    override fun layoutId(): Int = R.layout.activity_about
    // 绑定变量 id
    override fun initVariableId() = 26
    override fun createViewModel(activity: FragmentActivity) =
        ViewModelProvider(activity).get(AboutViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_check_update).let {
            // Global debouncing stops repeated taps from starting several upgrade checks at once.
            ClickUtils.applyGlobalDebouncing(it) {
                viewModel.checkAppUpgrade()
            }
        }
        viewModel.observe(this)
        findViewById<AppCompatImageView>(R.id.iv_logo).setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            // The 500 ms gap is measured from the previous tap, not the first. Taps at 0, 300,
            // 600, 900, 1200 and 1500 ms reach 6. A pause of 500 ms or more restarts the count at
            // 1, and a seventh quick tap makes 7 without opening the page again.
            if (currentClickTime - lastClickTime < 500) {
                clickCount++
            } else {
                clickCount = 1
            }
            lastClickTime = currentClickTime
            // 连续快速点击 6 次进入测试模式的添加设备页
            if (clickCount == 6) {
                val addDevicePageParam = AddDevicePageParam(AddDeviceType.TYPE_ADD_DEVICE.type)
                addDevicePageParam.testMode = true
                val deviceMainProvider =
                    ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
                deviceMainProvider.addDevice(addDevicePageParam)
            }
        }
    }

    var lastClickTime = 0L
    var clickCount = 0

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {
                // Uses the info stored by the repository observer, not the result of the check
                // itself; if nothing has been observed yet, no dialog appears.
                viewModel.appUpgradeInfo?.let { info ->
                    if (AppUpgradeManager.isAppNeedUpgrade(info)) {
                        AppUpgradeManager.showAppUpgradeDialog(info, false, false)
                    }
                }
            }
            else -> {}
        }
    }
}
