/*
 * Tip model that adds a fixed width and a list of triples for color bar entries.
 */
package com.melranix.widget.chart

import com.melranix.widget.chart.value.ChartTip

import java.util.ArrayList

class ColorBarChartTip : ChartTip() {
    val width = 3f
    var colorBarTip: List<Triple<Int, String, String>> = ArrayList()
}
