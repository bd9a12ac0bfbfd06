/*
 * Province node pairing its name with the cities under it.
 */
package com.nortevik.vesyncbase.appconfig

data class ProvinceInfo(
    var cityList: List<City>,
    var province: String
)
