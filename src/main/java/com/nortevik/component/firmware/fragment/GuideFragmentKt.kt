/*
 * Returns the host activity as an UpdateFirmwareActivity, or null when the fragment has no host or
 * a different one.
 */
@file:JvmName("GuideFragmentKt")

package com.nortevik.component.firmware.fragment

import androidx.fragment.app.Fragment

import com.nortevik.component.firmware.UpdateFirmwareActivity

fun Fragment.getRealActivity(): UpdateFirmwareActivity? {
    return if (activity is UpdateFirmwareActivity) {
        activity as UpdateFirmwareActivity
    } else {
        null
    }
}
