/*
 * Renders a device settings list in a RecyclerView, built from a DataSource and a StyleSupport
 * that subclasses provide, and receives item clicks through SettingClickAdapter. SettingModel
 * supplies the device actions. When its deviceImage LiveData changes, the entry named
 * "device_icon" gets the new URL and only that row is redrawn. A message with code 400 from the
 * model opens the application's main activity. dataSource and adapter are set in initData, so
 * refreshItem, getItemBean and onActivityResult depend on initData having run with a context
 * attached.
 */
package com.nortevik.component.device.setting.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceFragmentSettingContainerBinding
import com.nortevik.vesyncbase.BR
import com.nortevik.vesyncbase.base.BaseApplication
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.setting.DataSource
import com.nortevik.vesyncbase.setting.ItemBean
import com.nortevik.vesyncbase.setting.SettingAdapter
import com.nortevik.vesyncbase.setting.SettingClickAdapter
import com.nortevik.vesyncbase.setting.StyleSupport
import com.nortevik.vesyncbase.setting.bean.IconBean
import com.nortevik.vesyncbase.utils.SystemBarHelper

@Suppress("UNCHECKED_CAST")
abstract class SettingFragment : BaseMvvmFragment<DeviceFragmentSettingContainerBinding, SettingModel>(),
    SettingClickAdapter {
    /**
     * Assigned only in initData and only when a context is present; reading it before that throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var dataSource: DataSource
    lateinit var adapter: SettingAdapter

    abstract fun createDataSource(): DataSource
    abstract fun createStyleSupport(): StyleSupport?

    override fun layoutId(): Int = R.layout.device_fragment_setting_container

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(fragment: Fragment): SettingModel {
        return ViewModelProvider(this).get(SettingModel::class.java)
    }

    override fun initData() {
        super.initData()
        context?.let { ctx ->
            dataSource = createDataSource()
            // The adapter is given this same DataSource, so the way to change a row is to mutate
            // its ItemBean in dataSource.source and then call refreshItem.
            adapter = SettingAdapter(ctx, dataSource, createStyleSupport())
            adapter.settingClickAdapter = this
            binding?.settingRecycle?.layoutManager = LinearLayoutManager(context)
            binding?.settingRecycle?.setHasFixedSize(true)
            binding?.settingRecycle?.adapter = adapter

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, binding?.toolbar)
        SystemBarHelper.immersiveStatusBar(requireActivity().window, 0f)
        SystemBarHelper.setStatusBarDarkMode(requireActivity(), true)
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // If no bean named "device_icon" exists, or it is not an IconBean, the new URL is dropped
        // and nothing is redrawn.
        viewModel.deviceImage.observe(this, Observer {
            getItemBean<IconBean>("device_icon")?.let { iconBean ->
                iconBean.iconURL = it
                refreshItem("device_icon")
            }
        })
    }

    override fun handleEvent(msg: Message) {
        when (msg.code) {
            // device deleted: return to the main screen
            400 -> {
                (context?.applicationContext as? BaseApplication)?.let {
                    // The main activity class comes from BaseApplication; if the application
                    // context is not a BaseApplication, the event does nothing.
                    startActivity(Intent(context, it.getMainActivity()))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result is ignored. On OK, onResult is called once for every item with that
        // item's event name and the same data, because requestCode is not passed on.
        if (resultCode == Activity.RESULT_OK) {
            dataSource.source.forEach {
                onResult(it.eventName, data)
            }
        }
    }

    fun refreshItem(position: Int) {
        val rv = binding.settingRecycle
        // Notifies only when the list is idle and not in the middle of a layout pass; otherwise
        // the change is dropped rather than queued, and the row shows the new data when it is next
        // bound.
        if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE && !rv.isComputingLayout) {
            adapter.notifyItemChanged(position)
        }
    }

    fun refreshItem(eventName: String) {
        // Refreshes every position whose event name matches, so duplicate names are each notified;
        // for example, matches at 2 and 5 call refreshItem(2) and then refreshItem(5).
        dataSource.source.forEachIndexed { index, itemBean ->
            if (eventName == itemBean.eventName) {
                refreshItem(index)
            }
        }
    }

    /**
     * Searches from the end, so with duplicate event names the last match wins; no match, or a
     * match of another type, gives null through the safe cast.
     */
    fun <T : ItemBean> getItemBean(eventName: String): T? = dataSource.source.lastOrNull {
        eventName == it.eventName
    } as? T

    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        return true
    }
}
