/*
 * Settings screen that binds SettingsViewModel, wires the room-management, message, cache and
 * logout entries, and shows the current cache size at start. Room management opens the home
 * manager at once when the view model reports a current home. Otherwise the view model refreshes
 * the device list and posts message code 1, which handleEvent turns into the same navigation.
 * Clearing the cache and logging out each go through a confirmation dialog whose positive button
 * calls the view model.
 */
package com.nortevik.vesynccn.mine.settings

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesynccn.BR
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.ActivitySettingsBinding
import com.nortevik.vesynccn.message.inbox.InboxSettingActivity
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : BaseMvvmActivity<ActivitySettingsBinding, SettingsViewModel>() {

    override fun createViewModel(owner: FragmentActivity): SettingsViewModel =
            ViewModelProvider(owner).get(SettingsViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //状态栏透明和间距处理
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // Pads the toolbar by the status-bar height so it is not drawn under the transparent
        // status bar.
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        //导航点击
        toolbar.setNavigationOnClickListener { finish() }

        tv_room_manage.setOnClickListener {
            // Despite the local name, a true result means a current home already exists. When it
            // is false, the view model starts a refresh, and navigation happens later through
            // handleEvent.
            val isHomeNull = viewModel.checkNetWorkValid()
            if (isHomeNull) {
                val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
                provider?.let {
                    provider.startHomeManagerActivity()
                }
            }
        }

        tv_message_manage.setOnClickListener{
            ActivityUtils.startActivity(InboxSettingActivity::class.java)
        }

        // Global debouncing drops rapid repeat taps, so one burst of clicks opens only one dialog.
        ClickUtils.applyGlobalDebouncing(tv_cache) {
            showClearCacheDialog()
        }

        ClickUtils.applyGlobalDebouncing(tv_logout) {
            showLogoutDialog()
        }

        //更新缓存大小
        viewModel.getCacheSizeFun()

    }

    /**
     * 显示清除缓存对话框
     */
    fun showClearCacheDialog() {
        val iosDialog = IOSMsgDialog.init(supportFragmentManager)
        iosDialog.setTitle(StringUtils.getString(R.string.host_clear_cache_title))
        iosDialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        // Clearing happens only from the positive button, which is given a custom colour.
        iosDialog.setPositiveButton(StringUtils.getString(R.string.common_clear), {
            viewModel.clearCache()
        }, Color.parseColor("#fa584d"))
        iosDialog.show()
    }

    /**
     * 显示注销登录对话框
     */
    fun showLogoutDialog() {
        val iosDialog = IOSMsgDialog.init(supportFragmentManager)
        iosDialog.setTitle(StringUtils.getString(R.string.host_logout_title))
        iosDialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        iosDialog.setPositiveButton(StringUtils.getString(R.string.common_exit), {
            viewModel.logout()
        }, Color.parseColor("#fa584d"))
        iosDialog.show()
    }

    // The view model posts code 1 after the device-list refresh succeeds, which completes the
    // deferred room-management navigation.
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {
                val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
                provider?.let {
                    provider.startHomeManagerActivity()
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_settings
    override fun initVariableId(): Int = BR.settingsViewModel
}
