/*
 * Receives a switch row's event name together with the new on/off state.
 */
package com.nortevik.vesyncbase.setting

interface SettingSwitchClick {
    fun onSwitch(eventName: String, on: Boolean)
}
