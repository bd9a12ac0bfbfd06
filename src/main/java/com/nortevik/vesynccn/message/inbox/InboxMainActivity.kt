/*
 * Builds the inbox screen: a one-tab pager holding the device message fragment, with the tab strip
 * tied to it. It copies InboxManager's message and loading state into the shared view model's
 * observable fields, then starts the network fetch.
 */
package com.nortevik.vesynccn.message.inbox

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.InboxActivityMainBinding
import com.nortevik.vesynccn.message.InboxManager
import com.nortevik.vesynccn.message.inbox.adapter.InboxPagerAdapter

/**
 * The inbox: the device messages, grouped by device, in a tab of their own.
 */
class InboxMainActivity : BaseMvvmActivity<InboxActivityMainBinding, InboxViewModel>() {

    override fun layoutId() = R.layout.inbox_activity_main

    override fun initVariableId() = 26

    override fun createViewModel(activity: FragmentActivity): InboxViewModel {
        // The fragments take the same activity-scoped view model.
        return ViewModelProvider(activity).get(InboxViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Titles and fragments are matched by position, so each new tab needs an entry in both
        // lists.
        val titles = arrayListOf(getString(R.string.host_inbox_device_message))
        val fragments = arrayListOf<Fragment>(InboxDeviceMessageFragment.newInstance())
        binding.viewPager.adapter = InboxPagerAdapter(this, titles, fragments)
        // The tabs are built from the pager set up just above.
        binding.tabLayout.setViewPager(binding.viewPager)

        // Observing with this activity ties the copying to its lifecycle, so it ends when the
        // screen is destroyed.
        InboxManager.getExistDeviceMessage().observe(this) {
            viewModel.existDeviceMessage.set(it)
        }
        // The loading flag of the device message tab is copied the same way.
        InboxManager.getShowDeviceMessageLoadingView().observe(this) {
            viewModel.showDeviceMessageLoadingView.set(it)
        }
        // Fetches the messages newer than the last one stored, then shows the stored ones.
        InboxManager.getNetWorkMessageData()
    }
}
