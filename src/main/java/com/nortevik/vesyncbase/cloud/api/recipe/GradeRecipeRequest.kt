/*
 * Pairs a recipe id with an integer grade, both mutable.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GradeRecipeRequest(
    var recipeId: Int,
    var grade: Int
)
