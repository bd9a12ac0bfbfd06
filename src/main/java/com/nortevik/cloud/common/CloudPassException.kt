/*
 * Like CloudException, but for PassRequest and PassResponse failures.
 */
package com.nortevik.cloud.common

class CloudPassException(
    val request: PassRequest<*>?,
    val response: PassResponse<*>,
    e: Throwable? = null
) : Exception("Request: $request\r\nResponse: $response", e)
