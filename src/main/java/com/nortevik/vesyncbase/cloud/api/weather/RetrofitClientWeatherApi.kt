/*
 * Builds a Request from the payload and CloudContext and posts it through
 * RetrofitServiceWeatherApi. RxUtil.detachError then turns the Response stream into plain
 * GetWeatherResponse items, and the chain subscribes on the IO scheduler.
 */
package com.nortevik.vesyncbase.cloud.api.weather

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientWeatherApi(private val service: RetrofitServiceWeatherApi) {
    /**
     * 获取天气信息
     */
    fun getWeather(data: GetWeatherRequest, context: CloudContext): Observable<GetWeatherResponse> {
        val request = Request(context, data)

        return service.getWeather(request)
            .compose(RxUtil.detachError(request))
            //设置上游线程，这里是子线程
            .subscribeOn(Schedulers.io())
    }
}
