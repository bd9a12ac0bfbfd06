/*
 * City node in the address tree: its name and its counties.
 */
package com.nortevik.vesyncbase.appconfig

data class City(
    var city: String,
    var countyList: List<County>
)
