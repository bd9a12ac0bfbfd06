/*
 * Base entry for every chart point: x and y coordinates plus an optional tip.
 */
package com.melranix.widget.chart.value

open class BaseChartData {
    var pointX = 0f
    var pointY = 0f
    var chartTip:ChartTip?=null
}
