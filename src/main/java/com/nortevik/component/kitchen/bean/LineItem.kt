/*
 * Mutable data class grouping a line item's type, status, texts, end time and display flags.
 */
package com.nortevik.component.kitchen.bean

data class LineItem(
    var type: Int,
    var endTime: String,
    var isShowSkip: Boolean,
    var shaking: Int,
    var status: Int,
    var itemTitle: String,
    var itemDesc: String,
    var showStart: Boolean,
    var runPointAnim: Int
)
