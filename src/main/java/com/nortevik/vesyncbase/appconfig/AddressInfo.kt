/*
 * Top of the province, city and county address tree.
 */
package com.nortevik.vesyncbase.appconfig

data class AddressInfo(
    var provinceInfo: List<ProvinceInfo>
)
