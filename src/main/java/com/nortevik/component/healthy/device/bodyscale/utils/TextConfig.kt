/*
 * Holds a string resource plus an optional size in sp and a color resource.
 */
package com.nortevik.component.healthy.device.bodyscale.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

class TextConfig(
    @StringRes val textResId: Int,
    val textSize: Float? = null,
    @ColorRes val textColorResId: Int? = null
)
