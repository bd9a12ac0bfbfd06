/*
 * Declares the Retrofit endpoints for the common device bypass calls. Both POST to the same
 * bypassV2 path, so only the method name inside the PassPayload tells them apart. Each response
 * comes back wrapped in a Response and then a PassResponse.
 */
package com.nortevik.vesyncbase.bypass.api.common

import com.nortevik.cloud.common.PassRequest
import com.nortevik.cloud.common.PassResponse
import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.POST

/**********************************************
 *Description:Common, device will commonly used.
 **********************************************/
interface RetrofitServiceCommonDeviceApi {
    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun getDeviceWorkingState(@Body request: Request<PassRequest<Unit>>): Observable<Response<PassResponse<WorkingStatus>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun upFirmware(@Body request: Request<PassRequest<UpdateRequest>>): Observable<Response<PassResponse<Any>>>
}
