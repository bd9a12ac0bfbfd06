/*
 * Holds a string resource plus an optional text size and an optional color resource, where null
 * means unset.
 */
package com.melranix.widget.utils

import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.StringRes

class TextConfig(@StringRes val textResId: Int,
                 @Dimension val textSize: Float? = null,
                 @ColorRes val textColorResId: Int? = null)
