/*
 * Item bean carrying a nullable label and a changeable icon URL; it sets the inherited viewType to
 * 2.
 */
package com.nortevik.vesyncbase.setting.bean

import com.nortevik.vesyncbase.setting.ItemBean

class IconBean(val leftText: String?, var iconURL: String, defaultIconURL: String, isHighlight: Boolean, eventName: String) : ItemBean(isHighlight, eventName) {
    init {
        viewType = 2
    }
}
