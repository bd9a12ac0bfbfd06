/*
 * Wraps a mutable ArrayList of preset recipes under a single menu property.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class PresetRecipeList(val menu: ArrayList<PresetRecipe>)
