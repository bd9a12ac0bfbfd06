/*
 * Declares the v1 device-detail endpoints for Retrofit; each POSTs a Request envelope as the body
 * and returns a Response envelope, which RetrofitClientDeviceDetailInfoApi unwraps.
 */
package com.nortevik.vesyncbase.cloud.api.device

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

internal interface RetrofitServiceDeviceDetailInfoApi {
    @POST("/cloud/v1/deviceManaged/deviceInfo")
    fun deviceInfo(@Body request: Request<DeviceConfigRequest>): Observable<Response<DeviceDetailInfo>>


    /**
     * The returned configMap stays untyped JSON; interpreting keys is up to the caller.
     */
    @POST("/cloud/v1/deviceManaged/getDeviceConfigurations")
    fun getDeviceConfigurations(@Body request: Request<GetDeviceConfigurationsRequest>): Observable<Response<GetDeviceConfigurationsResponse>>
}
