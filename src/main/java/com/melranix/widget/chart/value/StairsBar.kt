/*
 * Extends Bar with a mutable list of StairsBarData entries.
 */
package com.melranix.widget.chart.value

class StairsBar : Bar() {
    var stairsBar = mutableListOf<StairsBarData>()
}
