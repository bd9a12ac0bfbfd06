/*
 * Stores a caller's add-device event listener in a singleton and opens one of two screens. The
 * screen and its Bundle extras depend on the page parameter's add-device type. The listener is
 * replaced on every call, even with null, and even when the type matches no branch and nothing is
 * launched.
 */
package com.nortevik.component.device.adddevice

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.AddDeviceActivity
import com.nortevik.component.device.adddevice.ui.WifiSettingActivity
import com.nortevik.componenthub.comp.compDevice.viewController.AddDeviceEventListener
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType

object AddDeviceManager {
     /**
      * The setter is private, so only gotoAddDeviceActivity can assign the listener, while other
      * code can still read it.
      */
     var addDeviceEventListener: AddDeviceEventListener? = null
         private set

    fun gotoAddDeviceActivity(addDevicePageParam: AddDevicePageParam, addDeviceEventListener: AddDeviceEventListener?) {
        this@AddDeviceManager.addDeviceEventListener = addDeviceEventListener
        val bundle = Bundle()
        val addDeviceType = addDevicePageParam.addDeviceType
        val deviceInfo = addDevicePageParam.deviceInfo
        // The type is put into every launch, so the target screen can tell the add and select
        // modes apart.
        bundle.putInt("add_device_type", addDeviceType)
        // The add type also passes testMode and opens with a bottom-in animation. The select type
        // opens the same activity with a slide animation and no extra keys.
        if (addDeviceType == AddDeviceType.TYPE_ADD_DEVICE.type) {
            bundle.putBoolean("testMode", addDevicePageParam.testMode)
            ActivityUtils.startActivity(bundle, AddDeviceActivity::class.java, R.anim.bottom_in_anim_350, R.anim.fake_anim)
        } else if (addDeviceType == AddDeviceType.TYPE_SELECT_DEVICE.type) {
            ActivityUtils.startActivity(bundle, AddDeviceActivity::class.java, R.anim.slide_in_right, R.anim.slide_out_left)
        } else if (addDeviceType == AddDeviceType.TYPE_WIFI_SETTING.type) {
            // The Wi-Fi setting type requires deviceInfo to be non-null. If it is null, the !!
            // throws before anything is launched. Its fields are copied one by one into string
            // extras.
            bundle.putString("configModel", deviceInfo!!.configModel)
            bundle.putString("wifiName", deviceInfo.wifiName)
            bundle.putString("deviceName", deviceInfo.deviceName)
            bundle.putString("deviceImage", deviceInfo.deviceImg)
            bundle.putString("deviceMac", deviceInfo.btMac)
            bundle.putString("deviceCid", deviceInfo.cid)
            bundle.putString("connectionStatus", deviceInfo.connectionStatus)
            ActivityUtils.startActivity(bundle, WifiSettingActivity::class.java, R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
