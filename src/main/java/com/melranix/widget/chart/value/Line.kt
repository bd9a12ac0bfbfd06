/*
 * Style and data for one line series: colours, area fill, gradient and tip toggles, mode, and
 * stroke width.
 */
package com.melranix.widget.chart.value

import android.graphics.Color
import androidx.annotation.ColorInt

class Line {
    val lineData = mutableListOf<LineData>()
    @ColorInt var color = Color.parseColor("#F15C5D")
    @ColorInt var areaColor = Color.parseColor("#f8adae")
    /**
     * The leading 00 alpha byte makes this bottom colour fully transparent.
     */
    @ColorInt var areaBottomColor = Color.parseColor("#00f15c5d")
    var hasGradient = false
    var hasArea = true
    var mode = 2
    var lineWidth = 3f
    var hasTip=true
}
