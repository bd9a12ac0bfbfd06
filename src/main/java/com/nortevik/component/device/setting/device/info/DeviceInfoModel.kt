/*
 * Holds the display text for a device's network and firmware details. setUpViewModel subscribes to
 * the repository's device info stream and copies the Wi-Fi name, MAC and RSSI into observable
 * fields on each update. It also asks a router-provided firmware service for the version once.
 * Each RSSI update goes through refreshView and setRssiResource, which turn the raw value into one
 * of four signal icons. Every text field shows "--" until data arrives.
 */
package com.nortevik.component.device.setting.device.info

import android.net.wifi.WifiManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.device.R
import com.nortevik.component.device.repository.DeviceConfigRepository
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.repository.RepositoryFactory

open class DeviceInfoModel : BaseViewModel() {

    // 时区
    val timeZoneText = ObservableField<String>("--")

    // 位置
    val locationText = ObservableField<String>("--")

    // 设备时间
    val deviceTimeText = ObservableField<String>("--")

    // wifi名称
    val wifiNameText = ObservableField<String>("--")

    // rssi
    val rssiValueText = ObservableField<String>("--")

    // rssi图标
    val rssiIconResource = ObservableInt(R.drawable.ic_icon_wifi_signal_level3)
    /**
     * Last raw RSSI, kept so refreshView can recompute the icon; it is 0 and the icon is level3
     * until the first update.
     */
    var rssiValue = 0

    // 固件版本号
    val firmwareVersionText = ObservableField<String>("--")

    // mac地址
    val macAddressText = ObservableField<String>("--")

    // 是否显示 网络信息
    val showNetWorkInfo = ObservableBoolean(true)

    // 是否显示 mac地址
    val showMacAddress = ObservableBoolean(true)

    /**
     * Obtained from RepositoryFactory when the model is built; its deviceInfo stream feeds
     * setUpViewModel.
     */
    val deviceConfigRepository = RepositoryFactory.createByAppSession(DeviceConfigRepository::class.java)

    fun setUpViewModel(lifecycleOwner: LifecycleOwner, deviceId: String) {
        // Each emission overwrites all four network fields, so the screen shows only the latest
        // state, and the icon is refreshed in the same pass.
        deviceConfigRepository.deviceInfo.observe(lifecycleOwner, Observer { state ->
            wifiNameText.set(state.wifiName)
            macAddressText.set(state.deviceMac)
            rssiValue = state.rssi
            rssiValueText.set(state.rssi.toString())
            refreshView()
        })
        // The provider comes from ARouter and can be null, in which case the firmware version
        // stays "--"; when present, the version is read once and not refreshed on later updates.
        val firmwareProvider = ARouter.getInstance().navigation(IFirmwareProvider::class.java)
        firmwareProvider?.let {
            val firmwareVersion = it.firmwareVersion(deviceId)
            firmwareVersionText.set(firmwareVersion)
        }
    }

    fun refreshView() {
       rssiIconResource.set(setRssiResource(rssiValue))
    }
    fun setRssiResource(signal: Int): Int {
        // With 4 levels, calculateSignalLevel returns a bucket from 0 to 3, and the icon name is
        // one above the bucket: bucket 3 shows level4, bucket 2 shows level3, bucket 1 shows
        // level2, and bucket 0 falls to the else branch and shows level1.
        return when (WifiManager.calculateSignalLevel(signal, 4)) {
            3 -> {
                R.drawable.ic_icon_wifi_signal_level4
            }
            2 -> {
                R.drawable.ic_icon_wifi_signal_level3
            }
            1 -> {
                R.drawable.ic_icon_wifi_signal_level2
            }
            else -> {
                R.drawable.ic_icon_wifi_signal_level1
            }
        }
    }
}
