/*
 * A line point entry with its own rectangle and a selection flag.
 */
package com.melranix.widget.chart.value

import android.graphics.RectF

class LineData : BaseChartData() {
    var rectF = RectF()
    var isSelected = false
}
