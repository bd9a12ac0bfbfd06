/*
 * Pairs a recipe category id with the string resource id of its tab title.
 */
package com.nortevik.component.kitchen.adapter

data class RecipeEntity(
    val categoryId: Int,
    val recipeName: Int
)
