/*
 * Lets the user pick a device for feedback, then opens a web feedback page or the native feedback
 * form. Tapping a listed device starts a lookup by its config model. The "more" entry opens the
 * add-device picker instead, and its callback starts the same lookup. Before each lookup one of
 * selectFeedbackEntity and incidentalInfo is cleared and the other is set, and the shared observer
 * builds the next screen from whichever is non-null.
 */
package com.nortevik.component.device.feedback

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.AddDeviceManager
import com.nortevik.component.device.databinding.DeviceActivityFeedbackSelectBinding
import com.nortevik.component.device.feedback.adapter.DeviceFeedbackSelectAdapter
import com.nortevik.componenthub.comp.compDevice.viewController.AddDeviceEventListener
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.cloud.api.feedback.FeedbackModel
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType
import com.nortevik.vesyncbase.cloud.api.networkconfig.DeviceConfig
import com.nortevik.vesyncbase.cloud.api.networkconfig.IncidentalInfo
import com.nortevik.vesyncbase.utils.SystemBarHelper

class DeviceFeedbackSelectActivity :
    BaseMvvmActivity<DeviceActivityFeedbackSelectBinding, DeviceFeedbackSelectViewModel>() {
    /**
     * Set when a listed device is tapped, and cleared when a picker result is used.
     */
    var selectFeedbackEntity: DeviceFeedbackSelectAdapter.FeedbackEntity? = null
    /**
     * Holds the first incidental info of the picked config, and is cleared when a listed device is
     * tapped.
     */
    var incidentalInfo: IncidentalInfo? = null

    override fun layoutId(): Int {
        return R.layout.device_activity_feedback_select
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): DeviceFeedbackSelectViewModel {
        return ViewModelProvider(activity).get(DeviceFeedbackSelectViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window,0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        initRecyclerView()
        viewModel.observe(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Receives the lookup result as the feedback page URL and first dismisses the loading
        // shown when the lookup started.
        viewModel.deviceConfigurationsLiveData.observe(this, Observer {
            viewModel.dismissLoading()
            selectFeedbackEntity?.run {
                // Example: a null or empty result sends this device's cid and name to the native
                // form, and any other value opens that URL in the web screen.
                if (it.isNullOrEmpty()) {
                    DeviceFeedbackActivity.start(
                        FeedbackModel.DeviceInfo(cid, name), configModel,
                        DeviceFeedbackActivity.ComeFrom.HOST_FEEDBACK
                    )
                } else {
                    DeviceFeedbackH5Activity.start(
                        this@DeviceFeedbackSelectActivity,
                        FeedbackModel.DeviceInfo(cid, name),
                        configModel,
                        DeviceFeedbackActivity.ComeFrom.HOST_FEEDBACK,
                        it
                    )
                }
            }
            incidentalInfo?.run {
                // Picker results carry no cid or name, so no DeviceInfo is passed on this path.
                if (it.isNullOrEmpty()) {
                    DeviceFeedbackActivity.start(
                        null, configModel,
                        DeviceFeedbackActivity.ComeFrom.HOST_FEEDBACK
                    )
                } else {
                    DeviceFeedbackH5Activity.start(
                        this@DeviceFeedbackSelectActivity,
                        null,
                        configModel,
                        DeviceFeedbackActivity.ComeFrom.HOST_FEEDBACK,
                        it
                    )
                }
            }
        })
    }

    fun initRecyclerView() {
        val adapter = DeviceFeedbackSelectAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, RecyclerView.VERTICAL, false
        )
        // Each emission replaces the whole list.
        viewModel.feedbackListLiveData.observe(this, Observer {
            adapter.setList(it)
        })

        adapter.setOnItemClickListener { _, _, position ->
            val feedbackEntity = adapter.getItem(position)
            // The "more" entry does no lookup; the device chosen in the add-device flow comes back
            // through addDeviceListener.
            if (feedbackEntity.selectMore) {
                LogHelper.d("more")
                AddDeviceManager.gotoAddDeviceActivity(
                    AddDevicePageParam(
                        addDeviceType = AddDeviceType.TYPE_SELECT_DEVICE.type
                    ), addDeviceEventListener = addDeviceListener
                )
            } else {
                LogHelper.d("the one")
                viewModel.showLoading()
                // Cleared so the observer does not also launch a screen for an earlier picker
                // choice.
                incidentalInfo = null
                selectFeedbackEntity = feedbackEntity
                viewModel.getDeviceConfigurations(feedbackEntity.configModel)
            }
        }
    }

    var addDeviceListener = object : AddDeviceEventListener {
        override fun onSelectDeviceConfig(config: DeviceConfig?) {
            config?.run {
                // Configs without incidental info are ignored. Otherwise only the first entry is
                // looked up.
                if (incidentalInfoList.isNullOrEmpty().not()) {
                    selectFeedbackEntity = null
                    viewModel.showLoading()
                    // The lookup starts 500 ms later on the main thread, while the loading
                    // indicator stays up.
                    Handler(Looper.getMainLooper()).postDelayed({
                        run {
                            val infoListElement = this.incidentalInfoList[0]
                            viewModel.getDeviceConfigurations(infoListElement.configModel)
                            // Set right after the request is sent, ready for the observer when the
                            // result arrives.
                            incidentalInfo = infoListElement
                        }
                    }, 500)
                }
            }
        }
    }
}
