/*
 * Request body holding only the cid that deleteDevice sends.
 */
package com.nortevik.vesyncbase.cloud.api.device

data class DeleteDeviceRequest(val cid: String)
