/*
 * Holds fixed axis styling defaults: gray axis color, a value range of 0 to 24, label text size
 * and colors, dashed label lines, and six label names starting with an empty one. Only interval
 * can be changed after construction.
 */
package com.melranix.widget.chart

import android.graphics.Color

open class BaseAxis {
    val color: Int = Color.parseColor("#999999")
    val maxValue: Int = 24
    val minValue: Int = 0
    var interval = 5
    val hasSingleLine = false
    val singleLineHeight: Float = 1f
    val singleColor: Int = Color.parseColor("#73000000")
    val hasLabelLine: Boolean = true
    val axisName: List<String> = mutableListOf("", "50", "100", "150", "200", "250")

    val textSize: Float = 11f
    val axisNameColor: Int = Color.parseColor("#73000000")
    val axisNameSelectColor: Int = Color.parseColor("#D9000000")
    val isDashLine: Boolean = true
    val axisNameMode = 1
}
