/*
 * Fetches supported models in the V2 response shape. It passes the method-name constant, this API
 * instance and a SupportedModelsRequestV2 built from the supported flag to
 * ClientHelper.invokeMethod.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper

import io.reactivex.Observable

class NetworkConfigV2Api(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {
    companion object {
        const val GET_SUPPORTED_MODELS_V2 = "getSupportedModelsV2"
    }

    /**
     * The supported flag is forwarded unchanged as the request's only field.
     */
    fun getSupportedModelsV2(supported: Boolean): Observable<SupportedModelsResponseV2> =
        ClientHelper.invokeMethod<_, Observable<SupportedModelsResponseV2>>(
            GET_SUPPORTED_MODELS_V2,
            this,
            SupportedModelsRequestV2(supported)
        )

}
