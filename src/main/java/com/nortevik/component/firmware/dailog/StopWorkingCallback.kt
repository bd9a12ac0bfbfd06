/*
 * Receives the stop-working dialog's choices: stop the device and update now, or update later.
 */
package com.nortevik.component.firmware.dailog

interface StopWorkingCallback {
    fun onStopToUpdate()

    fun onUpdateNextTime()
}
