/*
 * Uploads a setup log to the cloud. The method packs its arguments into an UploadConfigLogRequest
 * and passes it, with the method-name constant and this API instance, to
 * ClientHelper.invokeMethod.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import com.google.gson.JsonObject

import io.reactivex.Completable

class NetworkConfigLogApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    companion object {
        /**
         * This name is handed to ClientHelper to select the remote call.
         */
        const val UPLOAD_SETUP_LOG = "uploadSetupLog"
    }

    /**
     * Returns a Completable, so callers get completion or an error but no response body.
     */
    fun uploadSetupLog(
        cid: String,
        configModel: String,
        firmwareVersion: String,
        success: Boolean,
        configTime: String,
        configLog: JsonObject
    ): Completable =
        ClientHelper.invokeMethod<_, Completable>(
            UPLOAD_SETUP_LOG,
            this,
            UploadConfigLogRequest(cid, configModel, firmwareVersion, success, configTime, configLog)
        )
}
