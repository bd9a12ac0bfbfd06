/*
 * Downloads a file from a full URL given on each call; @Streaming makes Retrofit return the body
 * unbuffered, so it must be read incrementally.
 */
package com.nortevik.vesyncbase.cloud.api.appconfig

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownLoadServiceApi {
    @Streaming
    @GET
    fun downLoadFile(@Url fileUrl: String): Call<ResponseBody>
}
