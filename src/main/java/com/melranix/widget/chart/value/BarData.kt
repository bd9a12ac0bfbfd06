/*
 * Adds a bar rectangle, an optional BarChartTip and a selection flag to BaseChartData.
 */
package com.melranix.widget.chart.value

import android.graphics.RectF
import com.melranix.widget.chart.BarChartTip

open class BarData : BaseChartData() {
    var rectF = RectF()
    var barChartTip: BarChartTip?=null
    var isSelected = false
}
