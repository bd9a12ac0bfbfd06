/*
 * Retrofit interface for the v2 supported-models endpoint.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceNetworkConfigV2Api {

    /**
     * POSTs the test-mode flag inside a Request and receives the product-line list wrapped in
     * Response.
     */
    @POST("/cloud/v2/deviceManaged/getSupportedModelsV2")
    fun getSupportedModelsV2(
        @Body request: Request<SupportedModelsRequestV2>
    ): Observable<Response<SupportedModelsResponseV2>>
}
