package com.nortevik.vesyncbase.cloud.api.weather

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import com.nortevik.vesyncbase.cloud.base.BASE_PATH_WEATHER
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 天气相关接口
 *  */
interface RetrofitServiceWeatherApi {

    /**
     * 获取天气信息
     */
    @POST(BASE_PATH_WEATHER + WeatherApi.GET_WEATHER)
    fun getWeather(@Body request: Request<GetWeatherRequest>): Observable<Response<GetWeatherResponse>>

}
