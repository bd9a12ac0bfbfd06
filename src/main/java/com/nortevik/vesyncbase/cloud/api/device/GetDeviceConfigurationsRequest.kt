/*
 * Request payload naming a configuration model; category and configKey may be left null.
 */
package com.nortevik.vesyncbase.cloud.api.device

data class GetDeviceConfigurationsRequest constructor(
    val configModel: String,
    val category: String?,
    val configKey: String?,
)
