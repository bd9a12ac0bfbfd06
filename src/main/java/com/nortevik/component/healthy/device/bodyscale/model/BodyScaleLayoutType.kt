/*
 * Gives each scale screen its count of body indicators, grid columns, item spacing in pixels and
 * item width in pixels.
 */
package com.nortevik.component.healthy.device.bodyscale.model

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.vesyncbase.utils.DensityUtils

/**
 * The pixel values are computed once, when the enum is first used, from the screen width at that
 * moment; width is screen width divided by a factor and truncated, e.g. 1080 / 3.54 gives 305 and
 * 1080 / 2.28 gives 473.
 */
enum class BodyScaleLayoutType(val bodyIndexCount: Int, val spanCount: Int, val itemSpacing: Int, val itemWidth: Int) {
    MANUAL_INPUT(3,
        3,
        DensityUtils.dp2px(Utils.getApp(), 8.5F), (ScreenUtils.getScreenWidth() / 3.54F).toInt()),
    BODY_WEIGHT_SCALE(2,
        2,
        DensityUtils.dp2px(Utils.getApp(), 12F), (ScreenUtils.getScreenWidth() / 2.28F).toInt()),
    BODY_FAT_SCALE(13,
        3,
        DensityUtils.dp2px(Utils.getApp(), 8.5F), (ScreenUtils.getScreenWidth() / 3.54F).toInt()),
    CONTAIN_HEART_RATE(14,
        3,
        DensityUtils.dp2px(Utils.getApp(), 8.5F), (ScreenUtils.getScreenWidth() / 3.54F).toInt()),
}
