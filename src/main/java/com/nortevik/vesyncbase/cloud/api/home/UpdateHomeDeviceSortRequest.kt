/*
 * Carries a home ID and the device order to send for that home.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class UpdateHomeDeviceSortRequest(
    var homeID: Int,
    var homeSortInfoList: List<DeviceSort>
)
