/*
 * Wraps the Retrofit image upload call, turning Response<UploadImageResponse> into
 * UploadImageResponse through RxUtil.detachError.
 */
package com.nortevik.vesyncbase.cloud.api.common

import com.nortevik.cloud.RxUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import okhttp3.MultipartBody

class RetrofitClientImageUploadApi(private val service: RetrofitServiceImageUploadApi) {
    /**
     * subscribeOn runs the request on the io scheduler wherever the caller subscribes.
     */
    fun uploadImageV2(
        context: HashMap<String, Any>,
        data: HashMap<String, Any>,
        part: MultipartBody.Part
    ): Observable<UploadImageResponse> = service.uploadImageV2(context, data, part)
        .compose(RxUtil.detachError())
        .subscribeOn(Schedulers.io())
}
