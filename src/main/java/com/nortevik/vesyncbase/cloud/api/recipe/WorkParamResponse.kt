/*
 * Holds the cooking parameters returned for a recipe step; fields typed nullable may be absent,
 * and sections optionally splits the work.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand

data class WorkParamResponse(
    val workTemp: Int,
    val workTime: Int,
    val totalTime: Int?,
    val workTempUnit: String,
    val shakeTime: Int?,
    val mode: String?,
    val level: Int?,
    val hasPreheat: Int,
    var windMode: Int,
    var customExpand: CustomExpand?,
    val sections: List<Section>?
)
