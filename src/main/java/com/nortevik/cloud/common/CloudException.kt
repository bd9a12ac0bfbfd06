/*
 * Raised for nonzero Response codes; the message embeds the request and the response.
 */
package com.nortevik.cloud.common

class CloudException(val request: Request<*>?, val response: Response<*>, e: Throwable? = null) :
        Exception("Request: $request\r\nResponse: $response", e)
