/*
 * Request body for the upgrade check, carrying the target app version.
 */
package com.nortevik.vesyncbase.cloud.api.appconfig

data class AppUpgradeRequest(
    val targetAppVersion: String
)
