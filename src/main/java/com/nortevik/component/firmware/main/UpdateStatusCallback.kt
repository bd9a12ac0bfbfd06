/*
 * Receives one callback per device status that a firmware status query returns.
 */
package com.nortevik.component.firmware.main

import com.nortevik.vesyncbase.cloud.api.firmware.DeviceStatus

interface UpdateStatusCallback {

    /** 查询状态成功
     * 1) updateStatus == 0正常的，
     * 2) 或者 latestFirmVersion == currentVersion 说明已经更新成功
     */
    fun onStatusSuccess(status: DeviceStatus)

    /**
     * 固件中存在的错误
     */
    fun onStatusFail(code: Int, status: DeviceStatus)

    /**
     * The code is updateStatus when the query code was 0; otherwise it is the query's own code.
     */
    fun onIgnoreFail(code: Int, status: DeviceStatus)

    /**
     * 网络访问失败
     */
    fun onNetWorkUnable(cid: String, pluginName: String)
}
