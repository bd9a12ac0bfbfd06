/*
 * Uploads a setup log to the cloud. The payload and context are wrapped in one Request, sent
 * through the service, and the response body is dropped.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class RetrofitClientNetworkConfigLogApi(private val service: RetrofitServiceNetworkConfigLogApi) {

    /**
     * Each emitted response maps to an already-finished Completable, so callers only see success
     * when the service stream completes, or else its error.
     */
    fun uploadSetupLog(data: UploadConfigLogRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.uploadSetupLog(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }
}
