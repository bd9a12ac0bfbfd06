/*
 * Describes a user-made recipe to add or update; only the name and work parameters are non-null,
 * and every other field may be left null.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class AddAndUpdateRecipeDiy(
    var recipeName: String,
    var workParam: WorkParamRequest,
    var imageUrl: String?,
    var prepTime: Int?,
    var servings: Int?,
    var ingredients: List<IngredientRequest>?,
    var cookSteps: List<CookStepsRequest>?,
)
