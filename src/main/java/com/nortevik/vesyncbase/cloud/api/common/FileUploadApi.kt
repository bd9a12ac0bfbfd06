/*
 * Uploads any file as a multipart request: the whole file is read into memory, sent as the "file"
 * part, and passed with its md5() value and the caller's bizType to
 * ClientHelper.invokeMultipartMethod under UPLOAD_FILE.
 */
package com.nortevik.vesyncbase.cloud.api.common

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.md5
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class FileUploadApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {
    companion object {
        /**
         * Matches the name of RetrofitClientFileUploadApi.uploadFileV2.
         */
        const val UPLOAD_FILE = "uploadFileV2"
    }
    fun uploadLogFile(
        file: File,
        type: String
    ): Observable<UploadFileResponse> {
        // Opened before the Observable exists, so a missing file throws FileNotFoundException to
        // the caller instead of arriving as an Observable error.
        val inputStream = FileInputStream(file)
        val result = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        inputStream.use {
            // Copies until read returns -1; for example, a 2500-byte file may come in reads of
            // 1024, 1024 and 452 bytes.
            var bytesRead = inputStream.read(buffer)
            while (bytesRead != -1) {
                result.write(buffer, 0, bytesRead)
                bytesRead = inputStream.read(buffer)
            }
        }
        val byteArray = result.toByteArray()
        val requestFile = byteArray.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The MD5 entry covers exactly the bytes sent in the part.
        val data = hashMapOf<String, Any>(
            "MD5" to byteArray.md5(),
            "bizType" to type
        )
        return ClientHelper.invokeMultipartMethod(
            UPLOAD_FILE,
            this,
            part,
            data
        )
    }
}
