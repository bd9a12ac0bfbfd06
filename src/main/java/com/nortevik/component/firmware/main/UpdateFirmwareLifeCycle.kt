/*
 * Declares callbacks for the stages of a firmware update on one device cid, from request outcome
 * through completion, failure and timeout.
 */
package com.nortevik.component.firmware.main

/**
 * 固件升级的生命周期
 */
interface UpdateFirmwareLifeCycle {

    fun onFailStatus(cid: String)

    fun onLatestPluginVersion(cid: String, pluginName: String)

    fun onSendUpdateRequestSuccess(cid: String, pluginName: String)

    fun onSendUpdateRequestFail(cid: String, pluginName: String)

    fun onUpdateAllDone(cid: String)

    fun onTimeOut(cid: String)
}
