/*
 * Carries one page of Wi-Fi entries together with a result code and the current and total page
 * numbers.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class NetworkConfigWifiListInfo(
    var result: Int,
    var totalPage: Int,
    var currentPage: Int,
    var wifiList: List<NetworkConfigWifiInfo>
)
