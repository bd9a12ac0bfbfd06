/*
 * Holds one mutable integer recipe id in a data class.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class DeleteRecipeDiyRequest(
    var recipeId: Int
)
