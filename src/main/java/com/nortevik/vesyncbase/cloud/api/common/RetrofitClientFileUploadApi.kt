/*
 * Wraps the Retrofit file upload call, turning Response<UploadFileResponse> into
 * UploadFileResponse through RxUtil.detachError.
 */
package com.nortevik.vesyncbase.cloud.api.common

import com.nortevik.cloud.RxUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import okhttp3.MultipartBody

class RetrofitClientFileUploadApi(private val service: RetrofitServiceFileUploadApi) {
    /**
     * subscribeOn runs the request on the io scheduler wherever the caller subscribes.
     */
    fun uploadFileV2(
        context: HashMap<String, Any>,
        data: HashMap<String, Any>,
        part: MultipartBody.Part
    ): Observable<UploadFileResponse> = service.uploadFileV2(context, data, part)
        .compose(RxUtil.detachError())
        .subscribeOn(Schedulers.io())

}
