/*
 * Pairs a device cid with the sort weight used by device-sort calls.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class DeviceSort(
        var cid: String,
        var sortWeight: Int
)
