/*
 * Holds one recipe's recipeId, recipeTypeL, name, imageUrl and tag as plain fields.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class RecipeListAllCatRecipeItem(
    var recipeId: Int,
    var recipeTypeL: Int,
    var recipeName: String,
    var imageUrl: String,
    var tag: String
)
