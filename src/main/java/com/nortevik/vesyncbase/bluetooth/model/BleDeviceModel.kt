/*
 * Maps each supported Bluetooth product to its integer model code. It returns either every code or
 * only the codes that match one config model string. An unmatched config string gives an empty
 * list, not an error.
 */
package com.nortevik.vesyncbase.bluetooth.model

import com.nortevik.componenthub.ConfigModel

import java.util.ArrayList

enum class BleDeviceModel(val deviceModel: Int) {
    CS100_AO(deviceModel = 0xc2d9),
    AFR_V3PRO(deviceModel = 0x403),
    GOOSENECK_KETTLE(deviceModel = 0xc01),
    SCALE_ESF_551(deviceModel = 0x4);


    companion object {
        /**
         * The list follows enum declaration order, so it holds all four codes.
         */
        fun getDeviceModels(): List<Int> {
            val list = ArrayList<Int>()
            values().forEach {
                list.add(it.deviceModel)
            }
            return list
        }

        /**
         * AFR_V3PRO has no config mapping here, so only the no-argument overload returns its code.
         */
        fun getDeviceModels(configModel: String): List<Int> {
            return when (configModel) {
                ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model -> arrayListOf(CS100_AO.deviceModel)
                ConfigModel.SMART_GOOSENECK_KETTLE.model -> arrayListOf(GOOSENECK_KETTLE.deviceModel)
                ConfigModel.BT_SCL_ESF551_CN.model -> arrayListOf(SCALE_ESF_551.deviceModel)
                else -> ArrayList()
            }
        }
    }
}
