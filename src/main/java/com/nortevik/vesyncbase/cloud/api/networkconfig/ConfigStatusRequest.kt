/*
 * Wraps one configKey string, the same field name that ConfigKeyResponse carries.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class ConfigStatusRequest(
    var configKey: String
)
