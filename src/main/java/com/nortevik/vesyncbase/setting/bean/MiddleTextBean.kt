/*
 * Item bean carrying a single nullable middle text; it sets the inherited viewType to 5.
 */
package com.nortevik.vesyncbase.setting.bean

import com.nortevik.vesyncbase.setting.ItemBean

class MiddleTextBean(val middleText: String?, isHighlight: Boolean, eventName: String) : ItemBean(isHighlight, eventName) {
    init {
        viewType = 5
    }
}
