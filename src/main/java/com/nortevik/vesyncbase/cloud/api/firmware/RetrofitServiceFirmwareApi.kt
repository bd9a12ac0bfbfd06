/*
 * Retrofit interface that POSTs a Request-wrapped status query to the v1 endpoint and emits the
 * Response envelope.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceFirmwareApi {

    @POST("/cloud/v1/deviceManaged/getFirmwareStatusList")
    fun getFirmwareStatusList(@Body request: Request<DevicesStatusRequest>?): Observable<Response<DevicesStatusResponse?>>

}
