/*
 * Wraps a single immutable verify code string as a data value.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class DeleteAccountRequest(
    val verifyCode: String
)
