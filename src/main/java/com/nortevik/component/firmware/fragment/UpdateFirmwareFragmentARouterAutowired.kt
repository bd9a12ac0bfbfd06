/*
 * Fills UpdateFirmwareFragment's three annotated fields from its arguments bundle, under the
 * @Autowired key names, when ARouter's inject is called from onCreateView.
 */
package com.nortevik.component.firmware.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired generated code
 */
class `UpdateFirmwareFragment$$ARouter$$Autowired`: ISyringe {
    var serializationService: SerializationService?=null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UpdateFirmwareFragment
        // A missing arguments bundle or device_id throws at these non-null assertions, while the
        // two int keys fall back to the fields' current values.
        substitute.deviceId = substitute.arguments!!.getString("device_id")!!
        // Missing keys keep the image and from-type defaults.
        substitute.deviceImageRes = substitute.arguments!!.getInt("device_image_res", substitute.deviceImageRes)
        substitute.fromType = substitute.arguments!!.getInt("from_type", substitute.fromType)
    }
}
