/*
 * Exposes the body-scale cloud calls as RxJava streams. Each public method passes
 * ClientHelper.invokeMethod one of the companion's name constants, this instance, and either its
 * request object or Unit when the call takes no input. Calls that return data give an Observable
 * of their response type. The delete and reminder-set calls give a Completable, which signals only
 * completion or an error.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Completable
import io.reactivex.Observable

class BodyScaleApi(paramProvider: GlobalParamProvider): AbstractCloudApi(paramProvider) {

    // Each call is dispatched by ClientHelper to the cloud method registered under the given name
    fun uploadWeightData(request: RequestUploadWeightData): Observable<ResponseUploadWeightData> {
        return ClientHelper.invokeMethod<_, Observable<ResponseUploadWeightData>>(UPLOAD_WEIGHT_DATA, this, request)
    }

    /**
     * Completable because the call has no response body, only success or failure.
     */
    fun deleteWeightData(request: RequestDeleteWeightData): Completable {
        return ClientHelper.invokeMethod<_, Completable>(DELETE_WEIGHT_DATA, this, request)
    }

    fun getWeightDataByPage(request: RequestGetWeightDataByPage): Observable<ResponseGetWeightDataByPage> {
        return ClientHelper.invokeMethod<_, Observable<ResponseGetWeightDataByPage>>(GET_WEIGHT_DATA_BY_PAGE, this, request)
    }

    fun getAllWeightData(): Observable<ResponseGetAllWeightData> {
        // Unit is passed because this call and getWeightReminder have no request fields.
        return ClientHelper.invokeMethod<_, Observable<ResponseGetAllWeightData>>(GET_ALL_WEIGHT_DATA, this, Unit)
    }

    fun setWeightReminder(request: RequestSetWeightReminder): Completable {
        return ClientHelper.invokeMethod<_, Completable>(SET_WEIGHT_REMINDER, this, request)
    }

    fun getWeightReminder(): Observable<ResponseGetWeightReminder> {
        return ClientHelper.invokeMethod<_, Observable<ResponseGetWeightReminder>>(GET_WEIGHT_REMINDER, this, Unit)
    }

    /**
     * Each call is looked up by one of these names, so renaming a value breaks the link to its
     * cloud method.
     */
    companion object {
        const val UPLOAD_WEIGHT_DATA = "uploadWeightData"
        const val DELETE_WEIGHT_DATA = "deleteWeightData"
        const val GET_WEIGHT_DATA_BY_PAGE = "getWeightDataByPage"
        const val GET_ALL_WEIGHT_DATA = "getAllWeightData"
        const val SET_WEIGHT_REMINDER = "setWeightReminder"
        const val GET_WEIGHT_REMINDER = "getWeightReminder"
    }

}
