/*
 * Declares one POST endpoint for each push operation under /cloud/v1/push. Each takes a Request<T>
 * body and returns an Observable<Response<T>>. Retrofit generates the implementation, and
 * RetrofitClientPushApi calls it.
 */
package com.nortevik.vesyncbase.cloud.api.push

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServicePushApi {

    /**
     * Update and delete endpoints declare Response<Unit>, because only the response envelope is
     * read. The client discards the body.
     */
    @POST("/cloud/v1/push/updateJPushToken")
    fun updateJPushToken(@Body request: Request<UpdateJPushTokenRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/push/deleteJPushToken")
    fun deleteJPushToken(@Body request: Request<DeleteJPushTokenRequest>): Observable<Response<Unit>>

    /**
     * Endpoints with no input still POST a Request<Unit> body, so the cloud context is sent with
     * the call.
     */
    @POST("/cloud/v1/push/getUserPushSettings")
    fun getUserPushSettings(@Body request: Request<Unit>): Observable<Response<UserPushSettingsResponse>>

    @POST("/cloud/v1/push/updateUserPushSettings")
    fun updateUserPushSettings(@Body request: Request<UserPushSettingsRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/push/getDevicePushSettings")
    fun getDevicePushSettings(@Body request: Request<Unit>): Observable<Response<DevicePushSettingResponse>>

    @POST("/cloud/v1/push/updateDevicePushSettings")
    fun updateDevicePushSettings(@Body request: Request<UpdateDevicePushSettingsRequest>): Observable<Response<Unit>>
    @POST("/cloud/v1/push/getPushMsgList")
    fun getPushMsgList(@Body request: Request<GetPushMsgListRequest>): Observable<Response<GetPushMsgListResponse>>

}
