/*
 * Holds the imgUrl value returned by an image upload.
 */
package com.nortevik.vesyncbase.cloud.api.common

data class UploadImageResponse(var imgUrl: String)
