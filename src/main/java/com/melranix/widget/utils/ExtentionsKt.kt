/*
 * Loads a drawable or color resource from a Context, using the overload that takes a null theme on
 * API 23 and later and the single-argument overload on older devices.
 */
package com.melranix.widget.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

@SuppressLint("UseCompatLoadingForDrawables")
fun Context.simpleDrawable(@DrawableRes id: Int): Drawable =
    if (Build.VERSION.SDK_INT >= 23) this.resources.getDrawable(id, null) else this.resources.getDrawable(id)

fun Context.simpleColor(@ColorRes id: Int) =
    if (Build.VERSION.SDK_INT >= 23) this.resources.getColor(id, null) else this.resources.getColor(id)
