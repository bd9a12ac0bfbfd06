/*
 * Carries per-request identity and client metadata; AbstractCloudApi copies it for each call and
 * replaces only method. debugMode defaults to false.
 */
package com.nortevik.cloud.common

data class CloudContext(
    val traceId: String,
    val method: String,
    val token: String,
    val accountID: Int,
    val timeZone: String,
    val acceptLanguage: String,
    val osInfo: String,
    val clientType: String,
    val clientVersion: String,
    val terminalId: String,
    val clientInfo: String,
    val debugMode: Boolean? = false
)
