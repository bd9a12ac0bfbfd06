/*
 * Pairs an x-axis label string with a mutable y-axis double value.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model

data class Coordinates(val xAxis: String, var yAxis: Double)
