/*
 * Item bean with no content fields of its own, unhighlighted by default; it sets viewType to 0.
 */
package com.nortevik.vesyncbase.setting.bean

import com.nortevik.vesyncbase.setting.ItemBean

class SessionBean(eventName: String = "default_event_name", isHighlight: Boolean = false) : ItemBean(isHighlight, eventName) {
    init {
        viewType = 0
    }
}
