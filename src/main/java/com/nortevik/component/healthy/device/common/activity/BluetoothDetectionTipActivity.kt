/*
 * Shows a fixed list of five bluetooth-detection tips as localized strings in a RecyclerView, and
 * opens the device module's detection screen when the start button is clicked. The routed
 * IDeviceMainProvider does two jobs: it launches that screen and it supplies an exit signal. When
 * that signal emits true, this tip screen closes as well. The device cid used for the launch is
 * read from HealthyDeviceManager's shared state at click time.
 */
package com.nortevik.component.healthy.device.common.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.common.adapter.BluetoothDetectionTipAdapter
import com.nortevik.component.healthy.device.common.base.BaseHealthyActivity
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.common.vm.BluetoothDetectionTipVM
import com.nortevik.component.healthy.device.databinding.HealthyCommonActivityBluetoothDetectionTipBinding
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider

class BluetoothDetectionTipActivity : BaseHealthyActivity<HealthyCommonActivityBluetoothDetectionTipBinding, BluetoothDetectionTipVM>() {
    private val mAdapter = BluetoothDetectionTipAdapter()

    override fun layoutId(): Int {
        return R.layout.healthy_common_activity_bluetooth_detection_tip
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): BluetoothDetectionTipVM {
        return ViewModelProvider(this).get(BluetoothDetectionTipVM::class.java)
    }

    override fun getToolbarView(): View = binding.toolbar.mvvmToolbar

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        binding.toolbar.setCallback {
            finish()
        }
        binding.recyclerView.adapter = mAdapter
        // Resource ids are turned into strings here, in the order getTipData adds them, so the
        // adapter receives display text rather than ids.
        mAdapter.setList(getTipData().map { getString(it) })
        val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        binding.btStartTest.click {
            // If HealthyDeviceManager holds no device info or its cid is null, the click does
            // nothing.
            HealthyDeviceManager.deviceInfo?.cid?.let {
                provider.startBluetoothDetectionMainActivity(it)
            }
        }
        // The observer is bound to this activity's lifecycle, and only a value of exactly true
        // closes the screen, so null and false are ignored.
        provider.getBluetoothDetectionExitLiveData().observe(this) {
            if (it == true) {
                finish()
            }
        }
    }


    /**
     * The order of the additions is the display order of the tips.
     */
    private fun getTipData(): MutableList<Int> {
        val tipList = mutableListOf<Int>()
        tipList.add(R.string.healthy_bluetooth_detection_tip_please_in_home)
        tipList.add(R.string.healthy_bluetooth_detection_tip_ble_open)
        tipList.add(R.string.healthy_bluetooth_detection_tip_location_permission)
        tipList.add(R.string.healthy_bluetooth_detection_tip_device_close)
        tipList.add(R.string.healthy_bluetooth_detection_tip_reset)
        return tipList
    }
}
