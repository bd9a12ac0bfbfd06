/*
 * Copies the route arguments from BleUpdateFirmwareFragment's Bundle into its fields when ARouter
 * injects it, after first looking up the serialization service.
 */
package com.nortevik.component.firmware.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动插入注解相关类
 */
class `BleUpdateFirmwareFragment$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as BleUpdateFirmwareFragment
        // device_id is required: if the arguments Bundle or this string is absent, the `!!` throws
        // a NullPointerException.
        target.deviceId = target.arguments!!.getString("device_id")!!
        // Missing int keys keep the field defaults.
        target.deviceImageRes = target.arguments!!.getInt("device_image_res", target.deviceImageRes)
        target.fromType = target.arguments!!.getInt("from_type", target.fromType)
    }
}
