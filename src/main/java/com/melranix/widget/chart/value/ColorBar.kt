/*
 * Extends Bar with a mutable list of ColorBarData and a default colour palette.
 */
package com.melranix.widget.chart.value

import android.graphics.Color

class ColorBar : Bar() {
    var colorBarData = mutableListOf<ColorBarData>()
    /**
     * Three colours, the same count as the default values in ColorBarData.
     */
    var colors = intArrayOf(Color.parseColor("#9f6ae8"), Color.parseColor("#7fcbff"), Color.parseColor("#7fd4bb"))
}
