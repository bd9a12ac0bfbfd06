/*
 * Log upload body; only cid and macID may be null.
 */
package com.nortevik.vesyncbase.cloud.api.log

data class UploadAppLogRequest(
    val appTimestamp: String,
    val configModel: String,
    val cid: String?,
    val macID: String?,
    val type: String,
    val logs: List<Any>
)
