/*
 * Uploads an image after re-encoding it: the file is decoded to a Bitmap, compressed to JPEG, and
 * the JPEG bytes go out as the "image" part with their md5() value and bizType through
 * ClientHelper.invokeMultipartMethod under UPLOAD_IMAGE. Input that cannot be decoded yields an
 * error Observable rather than a thrown exception.
 */
package com.nortevik.vesyncbase.cloud.api.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.md5
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.security.NoSuchAlgorithmException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {
    companion object {
        /**
         * Matches the name of RetrofitClientImageUploadApi.uploadImageV2.
         */
        const val UPLOAD_IMAGE = "uploadImageV2"
    }

    @Throws(
        FileNotFoundException::class,
        IllegalAccessException::class,
        InvocationTargetException::class,
        NoSuchAlgorithmException::class
    )
    fun uploadImage(
        file: File,
        type: String
    ): Observable<UploadImageResponse> {
        val inputStream = FileInputStream(file)
        // decodeStream returns null when it cannot decode the bytes as an image; use closes the
        // stream in both cases.
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            ?: return Observable.error(IllegalArgumentException("Not a decodable image: ${file.name}"))
        val outputStream = ByteArrayOutputStream()
        // Quality 90 of 100; the bytes sent are this new encoding, not the file's own bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        val byteArray = outputStream.toByteArray()
        val requestFile = byteArray.toRequestBody("image/jpeg".toMediaTypeOrNull())
        val imagePart = MultipartBody.Part.createFormData("image", file.name, requestFile)

        // MD5 is taken over the re-encoded JPEG bytes, not the original file.
        val data = hashMapOf<String, Any>(
            "MD5" to byteArray.md5(),
            "bizType" to type
        )
        return ClientHelper.invokeMultipartMethod(
            UPLOAD_IMAGE,
            this,
            imagePart,
            data
        )
    }
}
