/*
 * Immutable chart summary: item count, change text, date range, unit, selected record and
 * start/end timestamps.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model

data class ScaleChartItemChanger(
    val totalItem: Int,
    val changeValue: String?,
    val dateRange: String?,
    val unit: String?,
    val chartItemData: BodyScaleChartData?,
    val startTimestamp:Long,
    val endTimestamp:Long
)
