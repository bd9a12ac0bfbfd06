package com.nortevik.vesyncbase.cloud.api.home

/**
 * 家庭信息
 */
data class Home(
        var homeID: Int,
        var homeName: String,
        var identityType: Int,
        var province: String,
        var city: String,
        var county: String,
        var areaCode: String
)
