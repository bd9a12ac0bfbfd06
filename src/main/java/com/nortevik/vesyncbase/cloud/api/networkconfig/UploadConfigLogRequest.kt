package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.google.gson.JsonObject

/**
 * UploadConfigLog bean
 *
 */
data class UploadConfigLogRequest(
        var cid: String?,
        var configModel: String?,
        var firmwareVersion: String?,
        var setupSuccess: Boolean,
        var configTime: String,
        var configLog: JsonObject
)
