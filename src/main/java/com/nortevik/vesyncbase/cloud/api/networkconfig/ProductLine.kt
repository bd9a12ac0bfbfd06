/*
 * Groups a list of TypeInfo entries under a single product line name.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class ProductLine(
    var typeInfoList: List<TypeInfo>,
    var productLine: String
)
