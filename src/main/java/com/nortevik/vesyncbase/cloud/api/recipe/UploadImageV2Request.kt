/*
 * Bundles an OkHttp multipart image part with its MD5 string and bizType.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import okhttp3.MultipartBody

data class UploadImageV2Request(
    var image: MultipartBody.Part,
    var MD5: String,
    var bizType: String
)
