/*
 * A bar entry with its own colour, start and end x values, and a stairsType.
 */
package com.melranix.widget.chart.value

import android.graphics.Color

class StairsBarData : BarData() {
    var color = Color.parseColor("#9F6AE8")
    var startX = 0f
    var endX = 0f
    var stairsType = 1
}
