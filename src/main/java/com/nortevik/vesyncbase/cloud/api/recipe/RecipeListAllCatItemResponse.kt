package com.nortevik.vesyncbase.cloud.api.recipe

/*************************** Response Model ***************************/
data class RecipeListAllCatItemResponse(
    var categoryId: Int,
    var recipe: List<RecipeListAllCatRecipeItem>
)
