/*
 * Mutable pair holding one temperature value and one time value.
 */
package com.nortevik.component.kitchen.ui.airfry

data class TempTime(var temp: Int, var time: Int)
