/*
 * A bar entry with three default float values and an optional ColorBarChartTip.
 */
package com.melranix.widget.chart.value

import com.melranix.widget.chart.ColorBarChartTip

class ColorBarData : BarData() {
    var values = floatArrayOf(10f, 29f, 29f)
    var colorBarChartTip:ColorBarChartTip?=null
}
