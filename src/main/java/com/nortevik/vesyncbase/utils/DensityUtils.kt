/*
 * Converts dp and sp to pixels and reads the screen width, all from the display metrics picked by
 * metrics.
 */
package com.nortevik.vesyncbase.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp/sp to pixel conversions; a null context uses the system display metrics.
 */
object DensityUtils {

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, giving 26.
     */
    @JvmStatic
    fun dp2px(context: Context?, dpValue: Float): Int =
        (dpValue * metrics(context).density).roundToInt()

    @JvmStatic
    fun dp2px(context: Context?, dpValue: Int): Int = dp2px(context, dpValue.toFloat())

    /**
     * scaledDensity also carries the user's font size setting.
     */
    @JvmStatic
    fun sp2px(context: Context?, spValue: Float): Int =
        (spValue * metrics(context).scaledDensity).roundToInt()

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics
}
