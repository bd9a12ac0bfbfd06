/*
 * Mutable holder linking a mode and display text to a recipe id.
 */
package com.nortevik.component.kitchen.bean

class PreSettingBean(
    var mode: String,
    var display: String,
    var img: Int?,
    var recipeId: Int
)
