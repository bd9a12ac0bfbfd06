/*
 * One key, value and version entry from the server's configuration list.
 */
package com.nortevik.vesyncbase.cloud.api.appconfig

data class AppConfig(
    var configItem: String,
    var configValue: String,
    var version: String
)
