/*
 * Sets up the push settings screen: an edge-to-edge toolbar, then a list whose switches call the
 * view model. The list is fed by devicePushSettingLiveData and loaded once by getDeviceSettingList
 * at the end of initView.
 */
package com.nortevik.vesynccn.message.inbox

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.InboxActivityDeviceMessageSettingBinding
import com.nortevik.vesynccn.message.inbox.adapter.InboxDeviceMessageSettingAdapter

/**
 * Push on/off for each device of the account.
 */
class InboxDeviceMessageSettingActivity :
    BaseMvvmActivity<InboxActivityDeviceMessageSettingBinding, InboxDeviceMessageSettingViewModel>() {

    override fun layoutId() = R.layout.inbox_activity_device_message_setting

    override fun initVariableId() = 26

    override fun createViewModel(activity: FragmentActivity): InboxDeviceMessageSettingViewModel {
        // Scoped to this activity, so a recreated activity gets the same view model back.
        return ViewModelProvider(activity).get(InboxDeviceMessageSettingViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val settingAdapter = InboxDeviceMessageSettingAdapter(object :
            InboxDeviceMessageSettingAdapter.OnDeviceCheckedListener {
            override fun onChecked(cid: String?, isChecked: Boolean) {
                // Toggles with no cid are dropped without a request.
                cid?.let { viewModel.updateDeviceSetting(it, isChecked) }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = settingAdapter
        // Each new list replaces the adapter's content while the screen is started.
        viewModel.devicePushSettingLiveData.observe(this) {
            settingAdapter.setList(it)
        }
        // Results reach the adapter only through the LiveData above; the call itself returns
        // nothing used here.
        viewModel.getDeviceSettingList()
    }
}
