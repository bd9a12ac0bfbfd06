/*
 * Exposes the push-related cloud operations as RxJava types: token add and remove, user and device
 * notification settings, and the message list. Each method wraps its arguments in the matching
 * request class and passes a name constant, this instance and that payload to
 * ClientHelper.invokeMethod. The return type is declared per method, either Completable or
 * Observable of a response class. Every name constant and payload type lines up with a same-named
 * method on RetrofitClientPushApi and that method's data parameter.
 */
package com.nortevik.vesyncbase.cloud.api.push

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Completable
import io.reactivex.Observable

class PushApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    /**
     * Each string is identical to a RetrofitClientPushApi method name and to the last segment of
     * the matching RetrofitServicePushApi path, so the three should be kept aligned when one
     * changes.
     */
    companion object {
        const val UPDATE_JPUSH_TOKEN = "updateJPushToken"
        const val DELETE_JPUSH_TOKEN = "deleteJPushToken"
        const val GET_USER_PUSH_SETTINGS = "getUserPushSettings"
        const val UPDATE_USER_PUSH_SETTINGS = "updateUserPushSettings"
        const val GET_DEVICE_PUSH_SETTINGS = "getDevicePushSettings"
        const val UPDATE_DEVICE_PUSH_SETTINGS = "updateDevicePushSettings"
        const val GET_PUSH_MSG_LIST = "getPushMsgList"
    }

    fun updatePushToken(token: String): Completable {
        return ClientHelper.invokeMethod(UPDATE_JPUSH_TOKEN, this, UpdateJPushTokenRequest(token))
    }

    fun deletePushToken(token: String): Completable {
        return ClientHelper.invokeMethod(DELETE_JPUSH_TOKEN, this, DeleteJPushTokenRequest(token))
    }

    /**
     * Operations with no input pass Unit as the payload, which matches the Request<Unit> body that
     * the service interface declares for these endpoints.
     */
    fun getUserPushSettings(): Observable<UserPushSettingsResponse> {
        return ClientHelper.invokeMethod(GET_USER_PUSH_SETTINGS, this, Unit)
    }

    fun updateUserPushSettings(request: UserPushSettingsRequest): Completable {
        return ClientHelper.invokeMethod(UPDATE_USER_PUSH_SETTINGS, this, request)
    }

    fun getDevicePushSettings(): Observable<DevicePushSettingResponse> {
        return ClientHelper.invokeMethod(GET_DEVICE_PUSH_SETTINGS, this, Unit)
    }

    fun updateDevicePushSettings(cid: String, allowNotification: Boolean): Completable {
        return ClientHelper.invokeMethod(UPDATE_DEVICE_PUSH_SETTINGS, this, UpdateDevicePushSettingsRequest(cid, allowNotification))
    }

    /**
     * The timestamp is the only field of GetPushMsgListRequest.
     */
    fun getPushMsgList(timestamp:Long): Observable<GetPushMsgListResponse> {
        return ClientHelper.invokeMethod(GET_PUSH_MSG_LIST, this, GetPushMsgListRequest(timestamp))
    }
}
