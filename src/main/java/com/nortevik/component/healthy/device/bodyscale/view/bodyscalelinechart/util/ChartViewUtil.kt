package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * dp to pixel conversions and the screen metrics used to lay out the charts.
 */
object ChartViewUtil {

    /** dp in pixels, rounded to the nearest whole pixel. */
    @JvmStatic
    fun dp2px(context: Context, dp: Number): Int = dp2pxf(context, dp).roundToInt()

    /** dp in pixels, unrounded. */
    @JvmStatic
    fun dp2pxf(context: Context, dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    /** dp in pixels, cut to a whole pixel. */
    @JvmStatic
    fun getDp2int(context: Context, dp: Number): Int = dp2pxf(context, dp).toInt()

    @JvmStatic
    fun getScreen(context: Context): DisplayMetrics = context.resources.displayMetrics
}

fun Context.dp2px(dp: Number): Int = ChartViewUtil.dp2px(this, dp)

fun Context.dp2pxf(dp: Number): Float = ChartViewUtil.dp2pxf(this, dp)

fun Context.getDp2int(dp: Number): Int = ChartViewUtil.getDp2int(this, dp)
