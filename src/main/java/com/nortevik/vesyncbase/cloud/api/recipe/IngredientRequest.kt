/*
 * Holds just an ingredient description and weight, both as non-null strings.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class IngredientRequest(
    var ingredientDesc: String,
    var ingredientWeight: String
)
