/*
 * Turns failures from cloud calls into a CloudErrorEvent that holds a numeric code and a
 * user-facing message. handleError sorts a Throwable into a code. errorMessageFromCode pairs that
 * code with text from errorMessageOfCode. isLocalError lets callers tell the codes assigned to
 * connection failures and unrecognised throwables apart from codes reported by the server.
 */
package com.nortevik.vesyncbase.base

import com.blankj.utilcode.util.StringUtils
import com.nortevik.cloud.common.CloudException
import com.nortevik.cloud.common.CloudPassException
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.cloud.base.CloudErrorMessageParser
import com.nortevik.vesyncbase.cloud.base.getErrorCode
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CloudErrorEvent(val errorCode: Int, val errorMessage: String) {
    var isProceed = false

    companion object {
        /**
         * True only for NETWORK_TIMEOUT, NETWORK_DISABLE and UNKNOWN, the three codes handleError
         * assigns to throwables that are not cloud exceptions.
         */
        fun isLocalError(errorEvent: CloudErrorEvent): Boolean {
            return errorEvent.errorCode == CloudErrorCode.NETWORK_TIMEOUT ||
                errorEvent.errorCode == CloudErrorCode.NETWORK_DISABLE ||
                errorEvent.errorCode == CloudErrorCode.UNKNOWN
        }

        fun handleError(throwable: Throwable): CloudErrorEvent {
            // Cloud exceptions carry the server's own code. HTTP, unknown-host and connect
            // failures all become NETWORK_DISABLE, socket timeouts become NETWORK_TIMEOUT, and
            // anything else becomes UNKNOWN.
            return when (throwable) {
                is CloudException -> errorMessageFromCode(throwable.response.getErrorCode())
                is CloudPassException -> errorMessageFromCode(throwable.response.getErrorCode())
                is HttpException -> errorMessageFromCode(CloudErrorCode.NETWORK_DISABLE)
                is UnknownHostException -> errorMessageFromCode(CloudErrorCode.NETWORK_DISABLE)
                is ConnectException -> errorMessageFromCode(CloudErrorCode.NETWORK_DISABLE)
                is SocketTimeoutException -> errorMessageFromCode(CloudErrorCode.NETWORK_TIMEOUT)
                else -> errorMessageFromCode(CloudErrorCode.UNKNOWN)
            }
        }

        fun errorMessageOfCode(errorCode: Int): String {
            return when (errorCode) {
                // SUCCESS gives an empty message. UNKNOWN, NETWORK_DISABLE and NETWORK_TIMEOUT all
                // share the same network-disabled string, and every other code is looked up
                // through CloudErrorMessageParser.
                CloudErrorCode.SUCCESS -> ""
                CloudErrorCode.UNKNOWN -> StringUtils.getString(R.string.common_network_disable)
                CloudErrorCode.NETWORK_DISABLE -> StringUtils.getString(R.string.common_network_disable)
                CloudErrorCode.NETWORK_TIMEOUT -> StringUtils.getString(R.string.common_network_disable)
                else -> {
                    CloudErrorMessageParser.getErrorMsg(errorCode)
                }
            }
        }

        fun errorMessageFromCode(code: Int): CloudErrorEvent {
            val errorMessage = errorMessageOfCode(code)
            return CloudErrorEvent(code, errorMessage)
        }
    }
}
