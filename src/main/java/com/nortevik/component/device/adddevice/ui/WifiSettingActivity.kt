/*
 * Shows a device's Wi-Fi settings screen and starts Wi-Fi reconfiguration from it. initWifiView
 * reads the device details from the launching intent and marks the device offline unless
 * connectionStatus parses as true. It then asks the view model for device info by cid. The
 * change-Wi-Fi button opens AddDeviceActivity with those details when BLE scan permission is held,
 * and shows the BLE scan dialog otherwise. A receiver registered in onCreate and unregistered in
 * onDestroy calls getBleScanStatus on that dialog when Bluetooth turns on or off, and onResume
 * does the same.
 */
package com.nortevik.component.device.adddevice.ui

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.view.EnableBleScanDialog
import com.nortevik.component.device.adddevice.ui.viewmodel.WifiSettingViewModel
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceActivityAddDeviceWifiSettingBinding
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType
import com.nortevik.vesyncbase.utils.SystemBarHelper

/**
 * WiFi配网
 */
class WifiSettingActivity : BaseMvvmActivity<DeviceActivityAddDeviceWifiSettingBinding, WifiSettingViewModel>() {
    /**
     * Set only between onCreate and onDestroy; onDestroy unregisters it and clears it back to
     * null.
     */
    private var bluetoothStateReceive: BluetoothStateReceive? = null
    /**
     * These fields are filled from intent extras in initWifiView; deviceName and deviceImage are
     * only fallbacks for when the view model's values are null or empty.
     */
    private var deviceName: String? = null
    private var deviceImage: String? = null
    private var deviceMac: String? = null
    private var deviceCid: String? = null
    private var configModel: String? = null
    private var connectionStatus: String? = null

    /**
     * Built on first access, so onResume, the Bluetooth receiver and the button click all use one
     * shared dialog instance.
     */
    private val enableBleScanDialog: EnableBleScanDialog by lazy {
        EnableBleScanDialog.init(supportFragmentManager).apply {
            setCancelableOutside(true)
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_activity_add_device_wifi_setting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): WifiSettingViewModel {
        return ViewModelProvider(activity).get(WifiSettingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化蓝牙状态监听
        bluetoothStateReceive = BluetoothStateReceive()
        // Every Bluetooth adapter state change arrives here; the receiver itself picks out the on
        // and off states.
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(bluetoothStateReceive, filter)
    }

    /**
     * Rechecks the BLE scan status on each resume, so changes made while the activity was in the
     * background are picked up.
     */
    override fun onResume() {
        super.onResume()
        //检测蓝牙扫描状态
        enableBleScanDialog.getBleScanStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The let body runs only while a receiver is registered, and clearing the field afterwards
        // means it is never unregistered twice.
        bluetoothStateReceive?.let {
            unregisterReceiver(it)
            bluetoothStateReceive = null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        setupToolBar()
        initWifiView()
    }

    private fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(this, binding!!.toolbar)
        binding!!.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initWifiView() {
        configModel = intent.getStringExtra("configModel")
        intent.getStringExtra("wifiName")
        deviceName = intent.getStringExtra("deviceName")
        deviceImage = intent.getStringExtra("deviceImage")
        deviceMac = intent.getStringExtra("deviceMac")
        deviceCid = intent.getStringExtra("deviceCid")
        connectionStatus = intent.getStringExtra("connectionStatus")
        // String.toBoolean is true only for "true" in any letter case; a missing, empty, "false"
        // or "1" extra all take the offline branch.
        if (connectionStatus?.isNotEmpty() == true && connectionStatus!!.toBoolean()) {
            viewModel!!.deviceOffline.value = false
        } else {
            // The offline case also presets the signal icon and the offline tip text.
            viewModel!!.deviceOffline.value = true
            viewModel!!.rssiIconResource.value = R.drawable.add_device_icon_wifi_setting_android_5
            viewModel!!.rssiTipText.value =
                StringUtils.getString(R.string.device_add_device_wifi_setting_rssi_tip_offline)
        }
        // The button handler later reads wifiNameText, deviceName and deviceImage from the view
        // model.
        viewModel!!.requestDeviceInfo(this, deviceCid!!)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        findViewById<AppCompatButton>(R.id.bt_change_wifi).setOnClickListener {
            // Without BLE scan permission nothing is started; the dialog's status is refreshed and
            // it is shown instead.
            if (NetworkConfigUtil.hasBleScanPermission()) {
                val bundle = Bundle()
                // Marks the flow for AddDeviceActivity as a Wi-Fi setting change rather than a new
                // device.
                bundle.putInt("add_device_type", AddDeviceType.TYPE_WIFI_SETTING.type)
                bundle.putString("configModel", configModel)
                bundle.putString("wifiName", viewModel!!.wifiNameText.value)
                // Prefers the view model's name and falls back to the intent extra; for example, a
                // view model value of "" with an extra of "Purifier" sends "Purifier".
                bundle.putString(
                    "deviceName",
                    if (viewModel!!.deviceName.value.isNullOrEmpty()) deviceName else viewModel!!.deviceName.value
                )
                bundle.putString(
                    "deviceImage",
                    if (viewModel!!.deviceImage.value.isNullOrEmpty()) deviceImage else viewModel!!.deviceImage.value
                )
                // The MAC comes straight from the intent; deviceCid and connectionStatus are not
                // forwarded.
                bundle.putString("deviceMac", deviceMac)
                ActivityUtils.startActivity(
                    bundle,
                    AddDeviceActivity::class.java,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            } else {
                enableBleScanDialog.getBleScanStatus()
                enableBleScanDialog.showDialog()
            }
        }
    }

    /**
     * Declared as an inner class so it can reach the activity's enableBleScanDialog.
     */
    inner class BluetoothStateReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Int.MIN_VALUE is the value when the extra is missing, and it matches neither branch
            // below.
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
            when (state) {
                // Only settled states trigger a recheck; the turning-on and turning-off states are
                // ignored.
                BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_ON -> {
                    enableBleScanDialog.getBleScanStatus()
                }
            }
        }
    }
}
