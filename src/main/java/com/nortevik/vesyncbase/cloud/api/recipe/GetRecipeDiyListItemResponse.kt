/*
 * Describes one entry of a paged DIY recipe list, with its work parameters.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetRecipeDiyListItemResponse(
    val recipeName: String,
    val recipeId: Int,
    val recipeType: Int,
    val imageUrl: String,
    val workParam: Workparam
        )
