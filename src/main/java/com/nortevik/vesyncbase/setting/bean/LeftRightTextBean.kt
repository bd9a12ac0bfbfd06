/*
 * Open item bean with left and right texts and a showRedWarning flag that starts false; it sets
 * viewType to 1.
 */
package com.nortevik.vesyncbase.setting.bean

import com.nortevik.vesyncbase.setting.ItemBean

open class LeftRightTextBean(val leftText: String?, var rightText: String?, isHighlight: Boolean, eventName: String) : ItemBean(isHighlight, eventName) {

    var showRedWarning: Boolean = false

    init {
        viewType = 1
    }
}
