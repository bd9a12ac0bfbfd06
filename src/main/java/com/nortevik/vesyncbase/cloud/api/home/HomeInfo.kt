package com.nortevik.vesyncbase.cloud.api.home

/**
 * 家庭信息 + 房间列表
 */
data class HomeInfo(
        var homeID: Int,
        var homeName: String,
        var province: String?,
        var city: String?,
        var county: String?,
        var areaCode: String,
        var roomInfoList: List<RoomInfo>
)
