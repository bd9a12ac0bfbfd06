/*
 * Fills three display fields, which show "--" until set, from a DeviceFirmware through
 * TransHandler, and stores the device id and manager on fields that CheckWorkViewModel declares.
 */
package com.nortevik.component.firmware.fragment.viewmodel

import androidx.databinding.ObservableField
import com.nortevik.component.firmware.FirmwareManager
import com.nortevik.component.firmware.base.CheckWorkViewModel
import com.nortevik.component.firmware.trans.TransHandler
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceFirmware

open class NoteViewModel : CheckWorkViewModel() {

    val lastVersion = ObservableField("--")
    val currentVersion = ObservableField("--")
    val releaseNote = ObservableField("--")

    /**
     * Each call overwrites the "--" placeholders and replaces any earlier manager; a null manager
     * is stored as given.
     */
    fun setUpViewModel(
        deviceId: String,
        deviceFirmware: DeviceFirmware,
        manager: FirmwareManager?
    ) {
        this.deviceId = deviceId
        lastVersion.set(TransHandler.getRealLastVersion(deviceFirmware))
        currentVersion.set(TransHandler.getRealCurrentVersion(deviceFirmware))
        releaseNote.set(TransHandler.getRealReleaseNote(deviceFirmware))
        firmwareManager = manager
    }
}
