/*
 * Holds touch and padding settings; the extra-height rate defaults to 60/210, about 0.286.
 */
package com.melranix.widget.chart.value

class BaseChartAdjust {
    var isCanTouch = true
    var adjustPadding = 9f
    var adjustExtraHeightRate = (60 / 210f)
}
