/*
 * Reports the result of sending one firmware update request for a device cid and plugin.
 */
package com.nortevik.component.firmware.main

interface UpdateRequestCallback {

    fun onSuccess(cid: String, pluginName: String, timeOutSec: Int)

    fun onLatestVersion(cid: String, pluginName: String)

    fun onFail(cid: String, pluginName: String)
}
