/*
 * Receives the exceptions that RxUtil.handleError reports for failed cloud responses.
 */
package com.nortevik.cloud

interface IExceptionHandler {
    fun handleException(e: Exception)
}
