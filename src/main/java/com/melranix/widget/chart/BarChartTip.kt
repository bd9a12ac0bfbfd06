/*
 * Tip model for bar charts that adds a list of colored text lines.
 */
package com.melranix.widget.chart

import com.melranix.widget.chart.value.ChartTip
import com.melranix.widget.chart.value.TipContent

import java.util.ArrayList

class BarChartTip : ChartTip() {
    var colorContents: List<TipContent> = ArrayList()
}
