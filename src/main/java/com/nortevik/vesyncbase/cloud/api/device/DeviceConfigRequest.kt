/*
 * Request holding a single cid, also reused for the deviceInfo call.
 */
package com.nortevik.vesyncbase.cloud.api.device

data class DeviceConfigRequest(val cid:String)
