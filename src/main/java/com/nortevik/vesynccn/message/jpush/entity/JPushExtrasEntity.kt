/*
 * Groups a trace id, message type, Long notify time and an optional Extension; only extension may
 * be null.
 */
package com.nortevik.vesynccn.message.jpush.entity

data class JPushExtrasEntity(
    val traceId: String,
    val msgType: String,
    val notifyTime: Long,
    val extension: Extension?
)
