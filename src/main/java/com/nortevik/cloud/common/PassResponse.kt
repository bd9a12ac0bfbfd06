/*
 * Carries a status code, an optional message and a non-nullable typed result.
 */
package com.nortevik.cloud.common

import androidx.annotation.Keep

@Keep
data class PassResponse<T>(val code: Int, val msg: String?, val result: T)
