/*
 * Shared defaults: a day-only date pattern for server dates, weight values 1 to 180 and height
 * values 30 to 240.
 */
package com.nortevik.component.healthy.device.bodyscale.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal object BodyScaleConstants {


    val DATE_FORMAT_SERVER = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)


    val WEIGHT_DEFAULT_RANGE: List<Int> = (1..180).toList()
    val HEIGHT_DEFAULT_RANGE: List<Int> = (30..240).toList()

}
