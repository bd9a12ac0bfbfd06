/*
 * Shows the information screen for one device. The companion create method puts the device id into
 * the intent under "device_id", and initData reads it back under that same key. initData then
 * passes the id to DeviceInfoModel, with this activity as lifecycle owner, and the model fills the
 * observable fields the layout displays. initView only sets up the toolbar and status bar and
 * wires the toolbar's back arrow.
 */
package com.nortevik.component.device.setting.device.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityDeviceInfoBinding
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper

class DeviceInfoActivity : BaseMvvmActivity<DeviceActivityDeviceInfoBinding, DeviceInfoModel>() {
    private var deviceId: String? = null

    companion object {
        /**
         * Starts the screen from any activity; the key written here must match the one initData
         * reads.
         */
        fun create(activity: Activity, deviceId: String) {
            val intent = Intent(activity, DeviceInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putString("device_id", deviceId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_activity_device_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()

    }

    override fun createViewModel(activity: FragmentActivity): DeviceInfoModel {
        return ViewModelProvider(this).get(DeviceInfoModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Adjusts the toolbar height and padding for the status bar, then makes the bar immersive
        // and sets it to dark mode.
        SystemBarHelper.setHeightAndPadding(this, binding?.toolbar)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        binding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        super.initData()
        deviceId = intent.extras?.getString("device_id", null)
        // Passing this activity as lifecycle owner ties the model's repository observation to this
        // screen, so updates stop reaching it once the activity is destroyed.
        viewModel.setUpViewModel(this, deviceId!!)
    }

}
