/*
 * Offers one call that turns longitude and latitude strings into an Observable of the matching
 * address. It wraps the inputs in GetAddressByGPSRequest and passes them to
 * ClientHelper.invokeMethod, together with this API object and a method-name constant.
 */
package com.nortevik.vesyncbase.cloud.api.location

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper

import io.reactivex.Observable

/**
 * 根据经纬度获取街道地址信息Api类
 *
 */
class LocationApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    /**
     * API: 根据经纬度获取街道地址信息
     */
    fun getAddressByLocation(
        form: String,
        lng: String,
        lat: String
    ): Observable<GetAddressByGPSResponse> {
        val request =
            GetAddressByGPSRequest(
                form,
                lng,
                lat
            )
        return ClientHelper.invokeMethod<_, Observable<GetAddressByGPSResponse>>(
            GET_ADDRESS_BY_LOCATION,
            this,
            request
        )
    }

    companion object {
        /**
         * Same string as the method name on RetrofitClientLocationApi.
         */
        const val GET_ADDRESS_BY_LOCATION = "getAddressByGps"
    }
}
