/*
 * Immutable inbox message record: identifiers, timestamp, display text, links and read state, with
 * data-class equality and copy.
 */
package com.nortevik.vesyncbase.database.entity.inbox

data class MessageEntity(
    val msgId: String,
    val timestamp: Long,
    val title: String,
    val body: String,
    val iconUrl: String,
    val cid: String,
    val msgType: String,
    val subTitle: String,
    val webUrl: String,
    val msgNumber: String,
    val isRead: Boolean
)
