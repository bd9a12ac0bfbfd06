/*
 * Item bean holding a gray tip text; it sets the inherited viewType to 7.
 */
package com.nortevik.vesyncbase.setting.bean

import com.nortevik.vesyncbase.setting.ItemBean

class GrayTipTextBean(val text: String, highlight: Boolean = false, eventName: String = "default_event_name") : ItemBean(highlight, eventName) {
    init {
        viewType = 7
    }
}
