/*
 * Forwards app log uploads for a device to the log API and returns the API's Completable
 * unchanged, so the caller decides when to subscribe and how errors are handled.
 */
package com.nortevik.component.device.bluedetection.repository

import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.log.AppLogApi
import com.nortevik.vesyncbase.repository.base.BaseRepository
import io.reactivex.Completable

class AppLogRepository : BaseRepository() {
    val api = AppLogApi(CloudGlobalConfig.getGlobalParamProvider())

    /**
     * 上传app日志
     *
     * @param configModel 设备的configModel
     * @param cid 设备cid
     * @param macID 设备的macID
     */
    fun uploadAppLog(
        appTimestamp: String,
        configModel: String,//设备的configModel
        cid: String,//设备cid
        macID: String,
        type: String,
        logs: List<Any>
    ): Completable {
        return api.uploadAppLog(appTimestamp, configModel, cid, macID, type, logs)
    }

    /**
     * Holds nothing of its own to release, so cleanup does nothing.
     */
    override fun onClean() {
    }
}
