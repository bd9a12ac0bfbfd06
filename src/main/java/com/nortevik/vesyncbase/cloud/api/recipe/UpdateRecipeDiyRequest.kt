/*
 * Update payload for the recipe with recipeId; configModel, name and workParam are required, other
 * fields nullable.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class UpdateRecipeDiyRequest(
    var configModel:String,
    var recipeId:Int,
    var recipeName:String,
    var workParam: WorkParamRequest,
    var imageUrl:String?,
    var ingredients:List<IngredientRequest>?,
    var prepTime:Int?,
    var cookSteps:List<CookStepsRequest>?,
    var servings: Int?
){

}
