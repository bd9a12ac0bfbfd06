package com.nortevik.vesyncbase.cloud.api.firmware

/**
 * 固件更新信息列表的请求
 */
data class UpgradeCheckRequest(
    var cidList: List<String>? = null,
    var macIDList: List<String>? = null
)
