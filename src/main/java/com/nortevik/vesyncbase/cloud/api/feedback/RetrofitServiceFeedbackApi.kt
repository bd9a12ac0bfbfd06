/*
 * Declares the Retrofit POST endpoints for user feedback and device error reports; each sends its
 * wrapped Request as the body and returns an Observable of a Response carrying Unit.
 */
package com.nortevik.vesyncbase.cloud.api.feedback

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceFeedbackApi {

    @POST("/cloud/v1/user/feedback")
    fun feedback(@Body request: Request<FeedbackModel.FeedbackRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/user/feedbackDeviceErr")
    fun feedbackDeviceErr(@Body request: Request<FeedbackModel.FeedbackDeviceErrRequest>): Observable<Response<Unit>>

}
