/*
 * Data class for a preset menu entry: optional icons, recipe name, mode and optional description.
 */
package com.nortevik.component.kitchen.bean

data class PresetMenu(
    val icon: Int?,
    var selectedImage: Int?,
    var unselectedImage: Int?,
    var recipeName: String,
    var mode: String,
    var desc: String?
) {
    /**
     * Secondary constructor that leaves desc null.
     */
    constructor(
        icon: Int?,
        selectedImage: Int?,
        unselectedImage: Int?,
        recipeName: String,
        mode: String
    ) : this(icon, selectedImage, unselectedImage, recipeName, mode, null)
}
