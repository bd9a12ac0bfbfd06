/*
 * Declares the HTTP calls behind the kitchen client. Every method posts its body to one shared
 * bypassV2 path, so the operation is chosen only by the action name inside the body, never by the
 * URL. Each request is Request<PassRequest<D>> for its data type D. Each reply is an Observable of
 * Response<PassResponse<R>>, with Unit where nothing is sent or returned.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

import com.nortevik.cloud.common.PassRequest
import com.nortevik.cloud.common.PassResponse
import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * When created through Retrofit, these signatures need a body converter and an RxJava 2 call
 * adapter; the client class never builds URLs or bodies itself.
 */
interface RetrofitServiceKitchenApi {
    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun getAirfryerStatus(@Body req: Request<PassRequest<Unit>>): Observable<Response<PassResponse<AirfryStatus>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun getOvenStatusV2(@Body req: Request<PassRequest<Unit>>): Observable<Response<PassResponse<OvenStatus>>>

    /**
     * Command calls declare PassResponse<Unit>, and the client discards the decoded value after
     * the error transformers run.
     */
    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun startCook(@Body req: Request<PassRequest<CookInfo>>): Observable<Response<PassResponse<Unit>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun startStepCook(@Body req: Request<PassRequest<StepCook>>): Observable<Response<PassResponse<Unit>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun preheatCook(@Body req: Request<PassRequest<Unit>>): Observable<Response<PassResponse<Unit>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
        fun endCook(@Body req: Request<PassRequest<Unit>>): Observable<Response<PassResponse<Unit>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun pauseWork(@Body req: Request<PassRequest<Unit>>): Observable<Response<PassResponse<Unit>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun resumeWork(@Body req: Request<PassRequest<Unit>>): Observable<Response<PassResponse<Unit>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun setLightSwitch(@Body req: Request<PassRequest<LightInfo>>): Observable<Response<PassResponse<Unit>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun setLevel(@Body req: Request<PassRequest<Level>>): Observable<Response<PassResponse<Unit>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun startAppoint(@Body req: Request<PassRequest<AppointRequest>>): Observable<Response<PassResponse<Unit>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun skipStep(@Body req: Request<PassRequest<SkipRequest>>): Observable<Response<PassResponse<Unit>>>


    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun getPresetRecipe(@Body req: Request<PassRequest<Unit>>): Observable<Response<PassResponse<PresetRecipeList>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun resetAllPresetRecipe(@Body req: Request<PassRequest<Unit>>): Observable<Response<PassResponse<PresetRecipeList>>>

    @POST("/cloud/v2/deviceManaged/bypassV2")
    fun resetPresetRecipe(@Body req: Request<PassRequest<ResetPresetRecipe>>): Observable<Response<PassResponse<PresetRecipe>>>

    /**
     * Any as the reply type leaves decoding of this body to whatever the configured converter
     * makes of untyped data.
     */
    @POST("/cloud/v2/deviceManaged/bypassV2")
        fun updatePresetRecipe(@Body req: Request<PassRequest<PresetRecipe>>): Observable<Response<PassResponse<Any>>>


}
