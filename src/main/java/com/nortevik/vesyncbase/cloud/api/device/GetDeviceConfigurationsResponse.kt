/*
 * Configuration response; configMap is kept as raw Gson JSON and may be null.
 */
package com.nortevik.vesyncbase.cloud.api.device

import com.google.gson.JsonObject

data class GetDeviceConfigurationsResponse constructor(
    val configMap: JsonObject?
)
