/*
 * Exposes weather lookup by home: getWeatherByHomeId wraps the id in a GetWeatherRequest and
 * passes it, with this object and the GET_WEATHER name, to ClientHelper.invokeMethod, whose result
 * is returned as the Observable.
 */
package com.nortevik.vesyncbase.cloud.api.weather

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Observable

/**
 * 天气相关
 *  */
class WeatherApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    /**
     * 获取天气信息
     */
    fun getWeatherByHomeId (homeId: Int): Observable<GetWeatherResponse> {
        return ClientHelper.invokeMethod<_, Observable<GetWeatherResponse>>(
            GET_WEATHER,
            this,
            GetWeatherRequest(homeId = homeId)
        )
    }

    /**
     * GET_WEATHER also forms the last URL segment of the POST path.
     */
    companion object {

        //============================   method ====================================================

        // 获取天气信息
        const val GET_WEATHER = "getWeather"

    }

}
