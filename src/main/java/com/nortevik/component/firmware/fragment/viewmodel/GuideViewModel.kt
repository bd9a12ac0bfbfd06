/*
 * Holds the bindable state for the firmware update guide screen: where the update came from, its
 * state, the device image and whether a forced update is pending. setUpViewModel fills the
 * inherited deviceId and firmwareManager from the caller's arguments and asks the manager about a
 * forced update.
 */
package com.nortevik.component.firmware.fragment.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.nortevik.component.firmware.FirmwareManager
import com.nortevik.component.firmware.R
import com.nortevik.component.firmware.UpdateStateEnum
import com.nortevik.component.firmware.base.CheckWorkViewModel
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum

class GuideViewModel : CheckWorkViewModel() {

    val updateFromEnum = ObservableField<UpdateFromEnum>()

    val updateStateEnum = ObservableField<UpdateStateEnum>()

    val updateDeviceRes = ObservableInt(R.drawable.add_device_icon_connecting_image_air_fryer_cs158)

    val forceUpdate = ObservableBoolean(false)

    init {
        updateStateEnum.set(UpdateStateEnum.NORMAL)
        updateFromEnum.set(UpdateFromEnum.FROM_DEVICE_HOME)
    }

    fun setUpViewModel(deviceId: String, deviceRes: Int, fromType: Int, manager: FirmwareManager?) {
        this.deviceId = deviceId
        this.updateDeviceRes.set(deviceRes)
        this.updateFromEnum.set(UpdateFromEnum.fromType(fromType))
        firmwareManager = manager
        // With a null manager, forceUpdate keeps its false default.
        manager?.let {
            forceUpdate.set(it.haveForceUpdate(deviceId))
        }
    }
}
