/*
 * Wraps an optional typed payload together with the CloudContext sent alongside it.
 */
package com.nortevik.cloud.common

import androidx.annotation.Keep

@Keep
data class Request<T>(
    val context: CloudContext,
    val data: T?
)
