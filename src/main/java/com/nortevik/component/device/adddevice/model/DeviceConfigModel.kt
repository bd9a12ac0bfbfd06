/*
 * Translates two kinds of device identifier into a config model string held by this enum. One is a
 * numeric BLE device model and the other is a config-model string. Unmatched input returns
 * UNSUPPORTED.model. The enum also marks which model needs a terms dialog.
 */
package com.nortevik.component.device.adddevice.model

import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel

enum class DeviceConfigModel constructor(var model: String) {
    CS158_AF("CS158-AF"),
    CS100_AO("CS100-AO"),
    GOOSENECK_KETTLE("CGK-O091S-KCN"),
    AFR_V3PRO("V3Pro"),
    SCALE_ESF_551("ESF-551"),
    UNSUPPORTED("");

    companion object {
        /**
         * There is no branch for CS158_AF, so a numeric model can never map to it. For example,
         * BleDeviceModel.CS100_AO.deviceModel gives the string CS100-AO.
         */
        fun getDeviceConfigModelByDeviceModel(deviceModel: Int): String {
            return if (deviceModel == BleDeviceModel.CS100_AO.deviceModel)
                CS100_AO.model
            else if (deviceModel == BleDeviceModel.AFR_V3PRO.deviceModel)
                AFR_V3PRO.model
            else if (deviceModel == BleDeviceModel.GOOSENECK_KETTLE.deviceModel)
                GOOSENECK_KETTLE.model
            else if (deviceModel == BleDeviceModel.SCALE_ESF_551.deviceModel)
                SCALE_ESF_551.model
            else
                UNSUPPORTED.model
        }

        /**
         * This is the only lookup that can return CS158_AF.model, reached from
         * KITCHEN_WF_AFR_CS158_CN.
         */
        fun getDeviceConfigModelByConfigModel(configModel: String): String {
            return if (configModel == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model)
                CS158_AF.model
            else if (configModel == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model)
                CS100_AO.model
            else if (configModel == ConfigModel.SMART_GOOSENECK_KETTLE.model)
                GOOSENECK_KETTLE.model
            else if (configModel == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model)
                AFR_V3PRO.model
            else if (configModel == ConfigModel.BT_SCL_ESF551_CN.model)
                SCALE_ESF_551.model
            else
                UNSUPPORTED.model
        }

        /**
         * This is an exact string comparison, so only the ESF-551 model string returns true.
         */
        fun isShowTermsDialog(deviceConfigModel: String): Boolean {
            return deviceConfigModel == SCALE_ESF_551.model
        }
    }
}
