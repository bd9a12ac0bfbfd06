package com.nortevik.componenthub.comp.compFirmware

import android.view.View

/**
 * Input of IFirmwareProvider.firmwareProcess. blockWorkingDevice asks the update screen to check
 * first that the device is not working; rootView hosts the update toast (null: the top activity).
 */
class FirmwareParam(
    val deviceId: String,
    val deviceUpdateImgRes: Int,
    blockWorkingDevice: Boolean,
    val rootView: View? = null,
    from: UpdateFromEnum
) {
    val checkWorkingState: Boolean = blockWorkingDevice
    val updateFromEnum: UpdateFromEnum = from

    constructor(deviceId: String, deviceUpdateImgRes: Int, blockWorkingDevice: Boolean, fromType: UpdateFromEnum) :
        this(deviceId, deviceUpdateImgRes, blockWorkingDevice, null, fromType)
}
