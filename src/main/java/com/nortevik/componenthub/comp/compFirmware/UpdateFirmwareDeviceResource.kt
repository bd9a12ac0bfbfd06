/*
 * Picks the device picture for the firmware update screens from a config model name. The name is
 * resolved through ConfigModel.fromModelName. Four models each get their own drawable, and every
 * other result falls to the else branch's default drawable.
 */
package com.nortevik.componenthub.comp.compFirmware

import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.R

/**
 * Picture of the device shown on the firmware update screens.
 */
object UpdateFirmwareDeviceResource {

    @JvmStatic
    fun getDeviceUpdateImgResourceId(configModel: String): Int {
        return when (ConfigModel.fromModelName(configModel)) {
            ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN -> R.drawable.add_device_icon_connecting_image_v30pro
            ConfigModel.KITCHEN_WFON_OVN_CS100_CN -> R.drawable.add_device_icon_connecting_image_owen_cs100
            ConfigModel.SMART_GOOSENECK_KETTLE -> R.drawable.add_device_icon_connecting_image_kettle
            ConfigModel.BT_SCL_ESF551_CN -> R.drawable.add_device_icon_connecting_image_esf_551
            else -> R.drawable.add_device_icon_connecting_image_air_fryer_cs158
        }
    }
}
