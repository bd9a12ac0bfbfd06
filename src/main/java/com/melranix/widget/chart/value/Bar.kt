package com.melranix.widget.chart.value

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * One bar series of a bar chart: its points, bar width (dp), corner radius and colour. Candle,
 * ColorBar and StairsBar add their own data on top.
 */
open class Bar {
    val barData = mutableListOf<BarData>()
    var width = 12f
    var degree = 6f
    @ColorInt var color = Color.parseColor("#F15C5D")
}
