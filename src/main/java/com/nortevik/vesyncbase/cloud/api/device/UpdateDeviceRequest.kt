/*
 * Carries the data for updating one device, which is identified by cid. Every other field may be
 * null, and firmInfoList defaults to null.
 */
package com.nortevik.vesyncbase.cloud.api.device

data class UpdateDeviceRequest(var cid: String,
                               var deviceImg: String?,
                               var deviceName: String?,
                               var tempUnit: Int?,
                               var firmInfoList: List<FirmInfo>? = null)
