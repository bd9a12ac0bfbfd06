/*
 * Adapts the Retrofit push service to RxJava streams. Each method builds a Request from its
 * payload and the CloudContext, posts it, and runs the result through RxUtil.detachError with that
 * same Request. Setters and the token calls then reduce the stream to a Completable. Getters emit
 * the unwrapped response body, as their declared return types show. All subscriptions are moved
 * onto Schedulers.io(), so callers need observeOn if they want results on another thread.
 */
package com.nortevik.vesyncbase.cloud.api.push

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientPushApi(val service: RetrofitServicePushApi) {

    fun updateJPushToken(data: UpdateJPushTokenRequest, context: CloudContext): Completable {
        // The same Request object that is sent is also handed to detachError, so the error step
        // sees exactly what went out.
        val request = Request(context, data)
        return service.updateJPushToken(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    fun deleteJPushToken(data: DeleteJPushTokenRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.deleteJPushToken(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * data is always Unit here. The Request still carries the context, and the emitted value is
     * the response body typed as UserPushSettingsResponse.
     */
    fun getUserPushSettings(data: Unit, context: CloudContext): Observable<UserPushSettingsResponse> {
        val request = Request(context, data)
        return service.getUserPushSettings(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun updateUserPushSettings(data: UserPushSettingsRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.updateUserPushSettings(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    fun getDevicePushSettings(data: Unit, context: CloudContext): Observable<DevicePushSettingResponse> {
        val request = Request(context, data)
        return service.getDevicePushSettings(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun updateDevicePushSettings(data: UpdateDevicePushSettingsRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.updateDevicePushSettings(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    fun getPushMsgList(data: GetPushMsgListRequest, context: CloudContext): Observable<GetPushMsgListResponse> {
        val request = Request(context, data)
        // This getter keeps its emissions, unlike the setters. A caller receives each
        // GetPushMsgListResponse that detachError lets through.
        return service.getPushMsgList(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

}
