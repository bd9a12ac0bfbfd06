/*
 * Declares the multipart POST for image upload; each entry of both maps becomes its own form part
 * beside the image part.
 */
package com.nortevik.vesyncbase.cloud.api.common

import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface RetrofitServiceImageUploadApi {
    /**
     * The leading slash resolves this path against the base URL's host.
     */
    @POST("/cloud/v2/image/uploadImageV2")
    @Multipart
    fun uploadImageV2(
        @PartMap context: HashMap<String, Any>,
        @PartMap data: HashMap<String, Any>,
        @Part file: MultipartBody.Part
    ): Observable<Response<UploadImageResponse>>
}
