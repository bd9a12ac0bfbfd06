package com.nortevik.cloud.common

import androidx.annotation.Keep

/**
 * <p>
 * Cloud统一响应体
 */
@Keep
data class Response<T>(
    val traceId: String,
    val code: Int,
    val msg: String,
    val result: T?
)
