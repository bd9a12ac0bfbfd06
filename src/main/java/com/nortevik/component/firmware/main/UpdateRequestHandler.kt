/*
 * Sends a firmware update command for one device plugin through a repository bound to that
 * device's session. The outcome goes to updateRequestCallback. Success is reported only when the
 * request stream completes. Errors go through sendFail, which routes them to onLatestVersion or
 * onFail.
 */
package com.nortevik.component.firmware.main

import android.annotation.SuppressLint
import com.nortevik.component.firmware.respository.CommonDeviceRepository
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.bypass.api.common.UpdateRequest
import com.nortevik.vesyncbase.repository.RepositoryFactory

/**
 * 只控制发送更新指令，而不管发送后的物理更新状态
 */
class UpdateRequestHandler {

    var updateRequestCallback: UpdateRequestCallback? = null

    /**
     * 发送更新request
     */
    @SuppressLint("CheckResult")
    fun requestUpdateFirmware(cid: String, newVersion: String,
                              pluginName: String, url: String, timeOutSec: Int) {
        // Items the request emits are ignored; only completion calls sendSuccess, which passes
        // timeOutSec through unchanged to onSuccess.
        RepositoryFactory.createByDeviceSession(cid, CommonDeviceRepository::class.java)
                .updateFirmware(cid, UpdateRequest(newVersion, pluginName, url, 3))
                .subscribe({

                }, { exception ->
                    sendFail(cid,pluginName, exception)
                }, {
                    sendSuccess(cid,pluginName,timeOutSec)
                })
    }

    fun sendSuccess(cid: String, pluginName: String, timeOutSec: Int) {
        updateRequestCallback?.onSuccess(cid, pluginName, timeOutSec)
        LogHelper.i("UpdateRequestHandler:send update success in cid=${cid},pluginName=${pluginName},timeOutSec=${timeOutSec}")
    }

    fun sendFail(cid: String, pluginName: String, exception: Throwable) {
        val errorEvent = CloudErrorEvent.handleError(exception)
        // This is a prefix match on the decimal text of the error code, so any code whose text
        // begins with -11303 goes to onLatestVersion; every other error calls onFail.
        if (errorEvent.errorCode.toString().startsWith("-11303")) {
            LogHelper.i("UpdateRequestHandler:send update success in cid=${cid},pluginName=${pluginName},已经是最新固件了")
            updateRequestCallback?.onLatestVersion(cid, pluginName)
        } else {
            updateRequestCallback?.onFail(cid, pluginName)
            LogHelper.e("UpdateRequestHandler:send update fail in cid=${cid},pluginName=${pluginName},fail${exception}")
        }
    }
}
