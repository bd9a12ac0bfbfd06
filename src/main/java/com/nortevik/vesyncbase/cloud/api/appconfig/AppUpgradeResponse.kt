/*
 * Upgrade-check result holding the supported and latest versions, page text, upgrade level and
 * download URL. It is Serializable, so it can be written with Java serialization.
 */
package com.nortevik.vesyncbase.cloud.api.appconfig

import java.io.Serializable

data class AppUpgradeResponse(
    val phoneOS: String,
    val minSupportedVersion: String,
    val latestVersion: String,
    val pageTitle: String,
    val pageContent: String,
    val upgradeLevel: Int,
    var upgradeUrl: String
) : Serializable
