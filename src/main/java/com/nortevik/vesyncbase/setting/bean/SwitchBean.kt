/*
 * Item bean for a labelled toggle whose switchState can be changed; it sets viewType to 3.
 */
package com.nortevik.vesyncbase.setting.bean

import com.nortevik.vesyncbase.setting.ItemBean

class SwitchBean(val leftText: String, var switchState: Boolean, isHighlight: Boolean, eventName: String) : ItemBean(isHighlight, eventName) {
    init {
        viewType = 3
    }
}
