/*
 * Receives a segmented row's event name plus the chosen segment index and value.
 */
package com.nortevik.vesyncbase.setting

interface SettingSegmClick {
    fun onSegmClick(eventName: String, position: Int, selectValue: String)
}
