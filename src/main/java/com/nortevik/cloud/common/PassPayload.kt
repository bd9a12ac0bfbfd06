/*
 * Pairs a method name with non-null typed data for PassRequest.
 */
package com.nortevik.cloud.common

data class PassPayload<T : Any>(val method: String, val data: T)
