/*
 * One recipe section's cooking settings; level, customExpand and windMode are nullable, the last
 * two reassignable.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand

data class Section(
    val recipeId: Int,
    val recipeType: Int,
    val workTemp: Int,
    val workTime: Int,
    val mode: String,
    val level: Int?,
    var customExpand: CustomExpand?,
    var windMode: Int?
)
