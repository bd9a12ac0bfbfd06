/*
 * Receives the device cid and plugin name of a queued update whose polling ticks ran out.
 */
package com.nortevik.component.firmware.main

interface TimeOutListener {

    fun onTimeout(cid: String, pluginName: String)
}
