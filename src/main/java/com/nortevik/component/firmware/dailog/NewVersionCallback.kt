/*
 * Receives the two choices on the new-version dialog, cancel or update.
 */
package com.nortevik.component.firmware.dailog

interface NewVersionCallback {
    fun onCancel()


    fun onUpdate()
}
