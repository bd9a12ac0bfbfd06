/*
 * Receives the event name of a tapped text, icon or middle-text row.
 */
package com.nortevik.vesyncbase.setting

interface SettingItemClick {
    fun onClick(eventName: String)
}
