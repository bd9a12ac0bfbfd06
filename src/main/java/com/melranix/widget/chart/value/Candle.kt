/*
 * Extends Bar with a mutable list of CandleData and a centre colour.
 */
package com.melranix.widget.chart.value

import android.graphics.Color

class Candle:Bar() {
    var candleData= mutableListOf<CandleData>()
    var candleCenterColor=Color.parseColor("#f15c5d")
}
