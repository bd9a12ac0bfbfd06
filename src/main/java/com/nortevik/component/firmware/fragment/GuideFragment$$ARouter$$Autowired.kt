package com.nortevik.component.firmware.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GuideFragment$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as GuideFragment
        // Each argument is read with !!, so missing arguments or a missing "device_id" throw.
        // Missing ints keep the field defaults; a missing boolean reads as false.
        target.deviceId = target.arguments!!.getString("device_id")!!
        target.deviceImageRes = target.arguments!!.getInt("device_image_res", target.deviceImageRes)
        target.fromType = target.arguments!!.getInt("from_type", target.fromType)
        target.checkWorkingState = target.arguments!!.getBoolean("check_working_state")
    }
}
