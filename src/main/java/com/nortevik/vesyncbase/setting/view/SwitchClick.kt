/*
 * Callback that hands a Boolean switch state to onSwitch.
 */
package com.nortevik.vesyncbase.setting.view

interface SwitchClick {

    fun onSwitch(switchState: Boolean)

}
