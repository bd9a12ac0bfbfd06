/*
 * Holds a config key together with MQTT and HTTPS server URL strings.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class ConfigKeyResponse(
    var configKey: String,
    var mqttServerUrl: String,
    var httpsServerUrl: String
)
