/*
 * Uploads app logs by wrapping the data and CloudContext in one Request, posting it, passing it
 * through RxUtil.detachError, and subscribing on the IO scheduler.
 */
package com.nortevik.vesyncbase.cloud.api.log

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class RetrofitClientAppLogApi(private val service: RetrofitServiceAppLogApi) {

    fun uploadAppLog(data: UploadAppLogRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        // flatMapCompletable drops each Response<Unit>, so callers see only completion or error.
        return service.uploadAppLog(request).compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }.subscribeOn(Schedulers.io())
    }
}
