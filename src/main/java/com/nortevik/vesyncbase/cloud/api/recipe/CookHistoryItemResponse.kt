/*
 * Holds one cook-history entry with its recipe details and work parameters; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import androidx.annotation.Keep

@Keep
data class CookHistoryItemResponse(
    val cookHistoryId: Int,
    val recipeImageUrl: String,
    val prepTime: Int,
    val recipeName: String,
    val recipeId: Int,
    val recipeType: Int,
    val cookTime: String,
    val workParam: WorkParamResponse
)
