/*
 * Sends a PassPayload together with its cid; T must be non-null.
 */
package com.nortevik.cloud.common

data class PassRequest<T : Any>(
    val cid: String,
    val payload: PassPayload<T>
)
