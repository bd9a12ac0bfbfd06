/*
 * Callback with no arguments, run when a firmware info reload ends.
 */
package com.nortevik.componenthub.comp.compFirmware

interface LoadCallBack {
    fun onCallBack()
}
