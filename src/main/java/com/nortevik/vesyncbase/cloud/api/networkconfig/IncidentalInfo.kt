/*
 * Mutable pair linking a config model to its hotspot name prefix.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class IncidentalInfo(var configModel: String, var hotSpotPrefix: String)
