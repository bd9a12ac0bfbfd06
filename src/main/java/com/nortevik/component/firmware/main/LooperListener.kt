/*
 * Receives the queued update messages on each periodic polling pass.
 */
package com.nortevik.component.firmware.main

import java.util.LinkedList

interface LooperListener {
    fun onLooper(checkStatusList: LinkedList<UpdateMessage>)
}
