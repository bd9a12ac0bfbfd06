/*
 * Retrofit interface that POSTs a setup-log Request to the cloud feedback endpoint.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceNetworkConfigLogApi {

    /**
     * The Request is sent as the JSON body, and the response carries no payload (Unit).
     */
    @POST("/cloud/v1/feedback/uploadSetupLog")
    fun uploadSetupLog(@Body request: Request<UploadConfigLogRequest>
    ): Observable<Response<Unit>>
}
