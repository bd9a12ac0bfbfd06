/*
 * Holds the fileUrl value returned by a file upload.
 */
package com.nortevik.vesyncbase.cloud.api.common

data class UploadFileResponse(var fileUrl: String)
