/*
 * Holds one floating-action-button menu entry: id, title and optional icon drawable.
 */
package com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.model

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class FABMenuItem(var id: Int, val title: String, var iconDrawable: Drawable?) {
    val iconBitmap: Bitmap? = null

    val isEnabled = true
}
