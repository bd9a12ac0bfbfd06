/*
 * At BASIC or BODY, writes one line for the request and one for the response status, URL and
 * elapsed time; at NONE the request passes straight through. The level is volatile and read once
 * into a local per call. A setPrintLevel from another thread therefore takes effect from the next
 * request and never changes a call midway.
 */
package com.nortevik.cloud

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * OkHttp interceptor that hands each request and response to logger as text. BODY also logs
 * JSON/text bodies (up to 1 MiB of a response); other bodies are logged by size only.
 */
class HttpLoggerInterceptor(private val logger: (String) -> Unit) : Interceptor {

    enum class Level { NONE, BASIC, BODY }

    @Volatile
    private var level = Level.NONE

    fun setPrintLevel(level: Level) {
        this.level = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val level = this.level
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        val body = request.body
        logger("--> ${request.method} ${request.url}")
        if (level == Level.BODY && body != null) {
            // One-shot and duplex bodies are skipped because writing them into the buffer here
            // would consume them before the real call sends them.
            if (isText(body.contentType()) && !body.isOneShot() && !body.isDuplex()) {
                val buffer = Buffer()
                body.writeTo(buffer)
                logger(buffer.readUtf8())
            } else {
                // contentLength is -1 when the length is unknown, so this line can read (-1-byte
                // body).
                logger("(${body.contentLength()}-byte body)")
            }
        }
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        logger("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        val responseBody = response.body
        if (level == Level.BODY && responseBody != null) {
            if (isText(responseBody.contentType())) {
                // peekBody leaves the real body unread for the caller.
                logger(response.peekBody(MAX_LOGGED_BODY).string())
            } else {
                logger("(${responseBody.contentLength()}-byte body)")
            }
        }
        return response
    }

    private fun isText(type: MediaType?): Boolean {
        if (type == null) return false
        // Example: application/json and application/problem+json pass by subtype and text/html
        // passes by type, while image/png and a missing type do not.
        return type.type == "text" || type.subtype.contains("json") || type.subtype.contains("xml")
    }

    companion object {
        private const val MAX_LOGGED_BODY = 1024L * 1024
    }
}
