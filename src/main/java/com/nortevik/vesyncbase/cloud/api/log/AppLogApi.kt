/*
 * Starts an app-log upload by packing the caller's six fields into UploadAppLogRequest and handing
 * it, with the UPLOAD_APP_LOG name and this instance, to ClientHelper.invokeMethod, which yields a
 * Completable.
 */
package com.nortevik.vesyncbase.cloud.api.log

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper

import io.reactivex.Completable

class AppLogApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    companion object {
        const val UPLOAD_APP_LOG = "uploadAppLog"
    }

    fun uploadAppLog(
        appTimestamp: String,
        configModel: String,
        cid: String,
        macID: String,
        type: String,
        logs: List<Any>
    ) = ClientHelper.invokeMethod<_, Completable>(
        UPLOAD_APP_LOG,
        this,
        UploadAppLogRequest(appTimestamp, configModel, cid, macID, type, logs)
    )
}
