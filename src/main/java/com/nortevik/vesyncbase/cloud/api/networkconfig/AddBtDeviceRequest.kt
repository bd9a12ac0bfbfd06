/*
 * Bundles a home ID, cid, config model, device name and image, and a list of FirmInfo entries into
 * one mutable data class.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.vesyncbase.cloud.api.device.FirmInfo

data class AddBtDeviceRequest(
    var homeID: Int,
    var cid: String,
    var configModel: String,
    var deviceName: String,
    var deviceImg: String,
    var firmInfoList: List<FirmInfo>
)
