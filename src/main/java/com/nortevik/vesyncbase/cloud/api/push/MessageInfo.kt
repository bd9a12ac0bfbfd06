/*
 * Immutable holder for one push message's fields; as a data class, equality and copy cover all
 * ten.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class MessageInfo(
    val msgId: String,
    val timestamp: Long,
    val body: String,
    val title: String,
    val cid: String,
    val iconUrl: String,
    val msgType: String,
    val subTitle: String,
    val webUrl: String,
    val msgNumber: String
)
