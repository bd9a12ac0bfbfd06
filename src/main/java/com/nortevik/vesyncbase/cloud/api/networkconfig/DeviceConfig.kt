/*
 * Mutable data holder for one device model's setup entry; its incidentalInfoList carries
 * IncidentalInfo pairs of config model and hotspot prefix.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class DeviceConfig(
    var connectionType: String,
    var minSupportedIosVersion: String,
    var minSupportedAndroidVersion: String,
    var modelDisplay: String,
    var deviceType: String,
    var configInfo: String,
    var incidentalInfoList: List<IncidentalInfo>,
    var entryState: Int,
    var modelName: String,
    var modelImg: String,
    var entranceID: String
)
