/*
 * Base for every setting row: viewType picks the adapter's holder, defaulting to 0 (section);
 * eventName labels callbacks.
 */
package com.nortevik.vesyncbase.setting

abstract class ItemBean(
    val bottomLineVisible: Boolean,
    var viewType: Int,
    val eventName: String
) {
    constructor(bottomLineVisible: Boolean, eventName: String) : this(bottomLineVisible, 0, eventName)

    constructor() : this(false, 0, "")
}
