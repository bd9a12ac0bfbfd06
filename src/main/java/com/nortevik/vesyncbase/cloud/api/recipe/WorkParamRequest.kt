/*
 * Temperature and time for cooking; unit defaults to "c", while mode, windMode and customExpand
 * default to null.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand

data class WorkParamRequest (
    var workTemp:Int,
    var workTime:Int,
    var workTempUnit:String = "c",
    var mode: String? =null,
    var windMode: Int? =null,
    var customExpand: CustomExpand? =null
)
