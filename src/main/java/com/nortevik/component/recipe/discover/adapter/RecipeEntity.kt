/*
 * One category page: its id, a string resource for its title, and normal and selected image
 * resources.
 */
package com.nortevik.component.recipe.discover.adapter

data class RecipeEntity(val categoryId: Int, val recipeName: Int, val recipeImageNor: Int, val recipeImageSel: Int) {
}
