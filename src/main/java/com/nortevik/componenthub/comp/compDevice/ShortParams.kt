/*
 * Bundles the context, icon, title and device id for a shortcut request.
 */
package com.nortevik.componenthub.comp.compDevice

import android.content.Context

data class ShortParams(
    val context: Context,
    val icon : Int,
    val title : String,
    val deviceId: String
)
