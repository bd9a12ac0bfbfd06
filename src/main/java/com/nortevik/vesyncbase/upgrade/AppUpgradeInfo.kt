/*
 * Pairs an app version string with the upgrade response it belongs to.
 */
package com.nortevik.vesyncbase.upgrade

import com.nortevik.vesyncbase.cloud.api.appconfig.AppUpgradeResponse

data class AppUpgradeInfo(val appVersion: String, val appUpgradeResponse: AppUpgradeResponse)
