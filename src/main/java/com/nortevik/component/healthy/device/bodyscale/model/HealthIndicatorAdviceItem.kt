/*
 * Describes one expandable advice entry by its type, expanded flag, parent and child text values
 * and an optional child image.
 */
package com.nortevik.component.healthy.device.bodyscale.model

class HealthIndicatorAdviceItem {
    var type = 0
    var isExpand = false
    var parentText = 0
    var childText = 0
    /**
     * Defaults to -1, not 0 like the other values, so an entry built with the empty constructor
     * starts with -1 here.
     */
    var childImage = -1

    constructor() {}
    constructor(type: Int,
                isExpand: Boolean,
                parentText: Int,
                childText: Int,
                childImage: Int) {
        this.type = type
        this.isExpand = isExpand
        this.parentText = parentText
        this.childText = childText
        this.childImage = childImage
    }
}
