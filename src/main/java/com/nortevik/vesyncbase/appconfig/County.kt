/*
 * Leaf of the address tree: a county name with its area code.
 */
package com.nortevik.vesyncbase.appconfig

data class County(
    var county: String,
    var areaCode: String
)
