/*
 * Data class with one mutable field, the mode string.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class ResetPresetRecipe(var mode: String)
