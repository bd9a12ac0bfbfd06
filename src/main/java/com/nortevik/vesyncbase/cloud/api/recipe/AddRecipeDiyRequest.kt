/*
 * Bundles a custom recipe: model, name and work parameters are required, while the other five
 * fields may be null.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class AddRecipeDiyRequest (
    var configModel: String,
    var recipeName: String,
    var workParam: WorkParamRequest,
    var imageUrl: String?,
    var ingredients: List<IngredientRequest>?,
    var prepTime: Int?,
    var cookSteps: List<CookStepsRequest>?,
    var servings: Int?
        )
