/*
 * Wraps each feedback payload with the caller's CloudContext into a Request and sends it through
 * the Retrofit service. The response stream then becomes a Completable, and the subscription,
 * including the network call, runs on the IO scheduler.
 */
package com.nortevik.vesyncbase.cloud.api.feedback

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class RetrofitClientFeedbackApi(private val service: RetrofitServiceFeedbackApi) {

    fun feedback(data: FeedbackModel.FeedbackRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        // The Response body is discarded by flatMapCompletable, so callers see only completion or
        // the error that comes through RxUtil.detachError.
        return service.feedback(request).compose(RxUtil.detachError(request))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    fun feedbackDeviceErr(data: FeedbackModel.FeedbackDeviceErrRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.feedbackDeviceErr(request).compose(RxUtil.detachError(request))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

}
