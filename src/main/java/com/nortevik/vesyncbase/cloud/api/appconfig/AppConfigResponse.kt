/*
 * Wraps the list of configuration entries returned by the configuration call.
 */
package com.nortevik.vesyncbase.cloud.api.appconfig

data class AppConfigResponse(
    var configList: List<AppConfig>
)
