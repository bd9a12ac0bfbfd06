/*
 * Pairs a server region and a config model with a home ID in one mutable value.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class ConfigKeyRequest(var serverRegion: String, var configModel: String, var homeID: Int)
