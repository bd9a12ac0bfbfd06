/*
 * Truncates codes to their module part. Division truncates toward zero, so -11001010 becomes
 * -11001000.
 */
package com.nortevik.vesyncbase.cloud.base

import com.nortevik.cloud.common.PassResponse
import com.nortevik.cloud.common.Response

// 响应错误码解析： 去除业务错误码以保留模块码
// 例如：
// code = 11001010
// 去除业务错误后 code = 11001000

fun <T> Response<T>.getErrorCode() = this.code / 1000 * 1000
fun <T> PassResponse<T>.getErrorCode() = this.code / 1000 * 1000
