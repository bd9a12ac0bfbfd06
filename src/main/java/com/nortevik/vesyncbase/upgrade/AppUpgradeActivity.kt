/*
 * Shows the upgrade prompt for an AppUpgradeResponse passed in the intent and forwards button
 * clicks and close events to AppUpgradeViewModel. The data arrives in initData through
 * handleIntent, which fills the view model before the observer is attached. Closing, by the back
 * key or the close icon, is blocked while the view model marks the upgrade as forced.
 */
package com.nortevik.vesyncbase.upgrade

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.vesyncbase.BR
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.cloud.api.appconfig.AppUpgradeResponse
import com.nortevik.vesyncbase.databinding.ActivityAppUpgradeBinding

class AppUpgradeActivity : BaseMvvmActivity<ActivityAppUpgradeBinding, AppUpgradeViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_app_upgrade
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): AppUpgradeViewModel {
        return ViewModelProvider(activity).get(AppUpgradeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The same animation pair is applied again on exit in onBackPressed.
        overridePendingTransition(R.anim.fake_anim, R.anim.fake_anim)
        // The close icon goes through onBackPressed, so it is ignored during a forced upgrade just
        // like the back key.
        ClickUtils.applyGlobalDebouncing(findViewById<ImageView>(R.id.iv_close)) {
            onBackPressed()
        }
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatButton>(R.id.btn_upgrade)) {
            viewModel.handleUpgradeEvent()
        }
    }

    override fun initData() {
        super.initData()
        handleIntent()
    }

    fun handleIntent() {
        val appUpgradeInfo = intent.getSerializableExtra("key_app_upgrade_info")
            ?: run {
                finish()
                return
            }
        // Set before initData so the flag is in place when the view model processes the response;
        // it reads false when the starter does not pass it.
        viewModel.isUnSupportDevice = intent.getBooleanExtra("key_un_support_device", false)
        viewModel.initData(appUpgradeInfo as AppUpgradeResponse)
        viewModel.observer(this)
    }

    override fun onBackPressed() {
        // super is not called, so the system back action never closes the activity by itself;
        // during a forced upgrade back does nothing at all.
        if (!viewModel.isForceUpgrade.get()) {
            handleCloseEvent()
            finish()
            overridePendingTransition(R.anim.fake_anim, R.anim.fake_anim)
        }
    }

    fun handleCloseEvent() {
        viewModel.handleCloseEvent()
    }
}
