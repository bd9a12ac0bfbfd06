/*
 * Turns the repository's device Wi-Fi info into text, icon and tip values for a settings screen.
 * requestDeviceInfo attaches an observer to the repository's deviceInfo LiveData, then calls
 * deviceInfo(cid) to ask the repository for details by cid. The observer, not the request's
 * result, writes every screen field. The signal strength goes through getWiFiDrawable, which maps
 * it to a level and sets the matching tip as a side effect, while deviceOffline picks between the
 * live signal and the offline placeholder.
 */
package com.nortevik.component.device.adddevice.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.repository.DeviceConfigRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers

class WifiSettingViewModel : BaseViewModel() {
    /**
     * The text fields start at "--" so the screen shows a placeholder until the first update
     * arrives.
     */
    val wifiNameText = MutableLiveData<String>("--")

    val wifiRssiText = MutableLiveData<String>("--")

    val wifiMacText = MutableLiveData<String>("--")

    val rssiIconResource = MutableLiveData<Int>(0)

    val rssiTipText = MutableLiveData<String>("")

    val deviceOffline = MutableLiveData<Boolean>(false)

    val deviceName = MutableLiveData<String>("")

    val deviceImage = MutableLiveData<String>("")

    private val deviceConfigRepository: DeviceConfigRepository =
        RepositoryFactory.createByAppSession(DeviceConfigRepository::class.java)

    fun requestDeviceInfo(owner: LifecycleOwner, cid: String) {
        // Each call adds another observer to the same LiveData, so calling this twice leaves two
        // observers that both write these fields on every value.
        deviceConfigRepository.deviceInfo.observe(owner) { wifiInfo ->
            wifiNameText.value = wifiInfo.wifiName
            val rssi = wifiInfo.rssi
            // deviceOffline is only read here, and its value when each update arrives decides the
            // branch, so it has to be set before the data comes in for the offline look to show.
            if(deviceOffline.value == false){
                rssiIconResource.value = getWiFiDrawable(rssi)
                // For example an rssi of -62 shows as "-62dBm".
                wifiRssiText.value = "${rssi}dBm"
            }else{
                wifiRssiText.value = "--"
                rssiIconResource.value = R.drawable.add_device_icon_wifi_setting_android_5
                rssiTipText.value = StringUtils.getString(R.string.device_add_device_wifi_setting_rssi_tip_offline)
            }

            // A null or empty MAC leaves the previous text in place, which is "--" if no MAC was
            // ever reported.
            wifiInfo.deviceMac?.let {
                if (it.isNotEmpty()) {
                    wifiMacText.value = wifiInfo.deviceMac
                }
            }

            deviceName.value = wifiInfo.deviceName
            deviceImage.value = wifiInfo.deviceImg
        }

        deviceInfo(cid)
    }

    /**
     * Returns the icon for a signal level and, for levels 0 to 3, also writes the matching
     * rssiTipText, so calling it changes the tip. With four levels calculateSignalLevel gives 0 to
     * 3; for example an rssi of -80 gives level 1 and the second icon. Any other level returns the
     * fifth icon and leaves the tip as it was.
     */
    fun getWiFiDrawable(rssi: Int):Int {
        return when (NetworkConfigUtil.calculateSignalLevel(rssi,4)) {
            0 -> {
                rssiTipText.value = StringUtils.getString(R.string.device_add_device_wifi_setting_rssi_tip1)
                R.drawable.add_device_icon_wifi_setting_android_1
            }
            1 -> {
                rssiTipText.value = StringUtils.getString(R.string.device_add_device_wifi_setting_rssi_tip2)
                R.drawable.add_device_icon_wifi_setting_android_2
            }
            2 -> {
                rssiTipText.value = StringUtils.getString(R.string.device_add_device_wifi_setting_rssi_tip3)
                R.drawable.add_device_icon_wifi_setting_android_3
            }
            3 -> {
                rssiTipText.value = StringUtils.getString(R.string.device_add_device_wifi_setting_rssi_tip4)
                R.drawable.add_device_icon_wifi_setting_android_4
            }
            else -> R.drawable.add_device_icon_wifi_setting_android_5
        }
    }

    /**
     * The result is ignored; an error goes to handleError, which the screen shows as a toast. The
     * screen fields are filled only by the observer in requestDeviceInfo.
     */
    fun deviceInfo(cid: String) {
        deviceConfigRepository.getDeviceDetailInfo(cid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // 进行操作的回调
                },
                { throwable ->
                    // 操作失败的回调
                    handleError(throwable)
                }
            )
    }
}
