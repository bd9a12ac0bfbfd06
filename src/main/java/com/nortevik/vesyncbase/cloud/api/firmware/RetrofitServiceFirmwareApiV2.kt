/*
 * Retrofit interface that POSTs a Request-wrapped UpgradeCheckRequest as the body to the v2
 * endpoint and emits the Response envelope.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceFirmwareApiV2 {

    @POST("/cloud/v2/deviceManaged/getFirmwareUpdateInfoListV2")
    fun getFirmwareUpdateInfoListV2(@Body request: Request<UpgradeCheckRequest>?): Observable<Response<UpgradeCheckResponse?>>

}
