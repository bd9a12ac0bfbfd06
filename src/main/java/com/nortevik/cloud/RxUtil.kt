/*
 * Turns cloud response envelopes in RxJava streams into their result values or into errors. The
 * detach transformers flatMap each upstream response through convertResponse or
 * convertPassResponse. For code 0 these emit the result; otherwise they build an exception, report
 * it to the registered handler, then emit it as an error. The handler is one shared, nullable slot
 * set by setExceptionHandler.
 */
package com.nortevik.cloud

import com.nortevik.cloud.common.CloudException
import com.nortevik.cloud.common.CloudPassException
import com.nortevik.cloud.common.PassRequest
import com.nortevik.cloud.common.PassResponse
import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object RxUtil {

    /**
     * Process-wide; while it is null, errors still reach subscribers but are not reported anywhere
     * else.
     */
    private var exceptionHandler: IExceptionHandler? = null

    fun setExceptionHandler(exceptionHandler: IExceptionHandler?) {
        this.exceptionHandler = exceptionHandler
    }

    /**
     * 1. 拦截错误抛出
     * 2. 如果是正确的返回，将 `Response<T>`解开为具体的相应对象
     */
    fun <T> detachError(): ObservableTransformer<Response<T>, T> {
        // No request is attached, so the exception message prints the request as null.
        return ObservableTransformer { upstream: Observable<Response<T>> ->
            upstream.flatMap { response ->
                convertResponse<T>(null, response)
            }
        }
    }

    /**
     * 1. 拦截错误抛出
     * 2. 如果是正确的返回，将 `Response<T>`解开为具体的相应对象
     */
    fun <T> detachError(request: Request<*>): ObservableTransformer<Response<T>, T> {
        return ObservableTransformer { upstream: Observable<Response<T>> ->
            upstream.flatMap { response ->
                convertResponse<T>(request, response)
            }
        }
    }

    /**
     * 1. 拦截错误抛出
     * 2. 如果是正确的返回，将 `PassResponse<T>`解开为具体的相应对象
     */
    fun <T> detachPassError(request: PassRequest<*>): ObservableTransformer<PassResponse<T>, T> {
        return ObservableTransformer { upstream: Observable<PassResponse<T>> ->
            upstream.flatMap { response -> convertPassResponse<T>(request, response) }
        }
    }

    fun <T> convertResponse(request: Request<*>?, response: Response<T>): Observable<T> {
        // Code 0 with a null result completes without items, because an RxJava Observable cannot
        // emit null.
        return if (response.code == 0) {
            if (response.result != null) Observable.just(response.result)
            else Observable.empty()
        } else {
            CloudException(request, response).let {
                // The handler is called when the flatMap function runs, before any subscriber
                // receives the error.
                handleError(it)
                Observable.error(it)
            }
        }
    }

    fun <T> convertPassResponse(
        request: PassRequest<*>?,
        response: PassResponse<T>
    ): Observable<T> {
        return if (response.code == 0) {
            if (response.result != null) Observable.just(response.result)
            else Observable.empty()
        } else {
            CloudPassException(request, response).let {
                handleError(it)
                Observable.error(it)
            }
        }
    }

    fun handleError(e: Exception) {
        exceptionHandler?.handleException(e)
    }
}
