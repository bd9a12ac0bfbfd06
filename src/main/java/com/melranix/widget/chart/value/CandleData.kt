/*
 * A bar entry extended with a maximum and a minimum value, both starting at zero.
 */
package com.melranix.widget.chart.value

class CandleData : BarData() {
    var maxValue = 0f
    var minValue = 0f
}
