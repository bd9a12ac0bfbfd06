/*
 * Copies launch extras into an UpdateFirmwareActivity's fields when ARouter injects it. Each of
 * the four keys is read from the activity's intent, and a missing key leaves the field's existing
 * default in place.
 */
package com.nortevik.component.firmware

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdateFirmwareActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UpdateFirmwareActivity
        // getStringExtra gives null for an absent key, so the elvis keeps the current value; for
        // example, deviceId stays "-1".
        substitute.deviceId = substitute.intent.getStringExtra("device_id") ?: substitute.deviceId
        substitute.deviceImageRes = substitute.intent.getIntExtra("device_image_res", substitute.deviceImageRes)
        substitute.fromType = substitute.intent.getIntExtra("from_type", substitute.fromType)
        substitute.checkWorkingState = substitute.intent.getBooleanExtra("check_working_state", substitute.checkWorkingState)
    }
}
