/*
 * Mutable hour and minute pair, with no range checks applied.
 */
package com.nortevik.component.kitchen.bean

data class TimeBean(
    var hour: Int,
    var minute: Int
)
