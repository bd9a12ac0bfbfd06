/*
 * Queries firmware update status for a batch of cid and plugin pairs in one request, then sorts
 * each returned status into a callback. Results are observed on the main thread. The query code
 * decides whether updateStatus or a comparison of latest and current versions is checked. Only a
 * host lookup failure is reported per pair.
 */
package com.nortevik.component.firmware.main

import android.annotation.SuppressLint
import android.text.TextUtils
import com.nortevik.component.firmware.respository.FirmwareRepository
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceCidPlugin
import com.nortevik.vesyncbase.cloud.api.firmware.DevicesStatusRequest
import com.nortevik.vesyncbase.cloud.api.firmware.DevicesStatusResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.UnknownHostException

/**
 * 只控制更新状态
 */
class UpdateStatusHandler {

    var updateStatusCallback: UpdateStatusCallback? = null

    @SuppressLint("CheckResult")
    fun checkUpdateStatus(cidPluginList: List<DeviceCidPlugin>) {
        RepositoryFactory.createByAppSession(FirmwareRepository::class.java)
                .getFirmwareStatusList(DevicesStatusRequest(cidPluginList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: DevicesStatusResponse? ->
                    onResponse(response)
                }, { exception: Throwable ->
                    LogHelper.e(exception.toString())
                    // Only an UnknownHostException reaches the callback, once per requested pair;
                    // any other error is only logged, and the batch gets no callback.
                    if (exception is UnknownHostException) {
                        for (cidPlugin in cidPluginList) {
                            updateStatusCallback?.onNetWorkUnable(cidPlugin.cid, cidPlugin.pluginName)
                        }
                    }
                })
    }

    /**
     * code == 0获取到固件状态
     */
    fun onResponse(response: DevicesStatusResponse?) {
        // A null response or null status list triggers no callback.
        val statusList = response?.statusList
        if (statusList != null) {
            for (status in statusList) {
                // With code 0, updateStatus 0 means success, a value that
                // FirmwareFails.isFirmwareError accepts goes to onStatusFail, and any other value
                // goes to onIgnoreFail.
                if (status.code == 0) {
                    if (status.updateStatus == 0) {
                        //updateStatus == 0表示正常
                        updateStatusCallback?.onStatusSuccess(status)
                    } else if (FirmwareFails.isFirmwareError(status.updateStatus)) {
                        //更新过程中出现某个错误，这里可以统一给用户提示，也可以按不同错误提示
                        updateStatusCallback?.onStatusFail(status.updateStatus, status)
                    } else {
                        //暂时先忽略的，不处理
                        updateStatusCallback?.onIgnoreFail(status.updateStatus, status)
                    }
                } else {
                    //这种情况指的是当前最新版本 == 查询的那个版本
                    if (!TextUtils.isEmpty(status.latestFirmVersion)) {
                        val latestFirmVersion = status.latestFirmVersion
                        val currentFirmVersion = status.currentFirmVersion
                        // A non-zero code still counts as success when the latest and current
                        // versions match. A mismatch, or an empty or null latest version, goes to
                        // onIgnoreFail with status.code instead of updateStatus.
                        if (latestFirmVersion.contentEquals(currentFirmVersion)) {
                            updateStatusCallback?.onStatusSuccess(status)
                        } else {
                            updateStatusCallback?.onIgnoreFail(status.code, status)
                        }
                    } else {
                        updateStatusCallback?.onIgnoreFail(status.code, status)
                    }
                }
            }
        }
    }
}
