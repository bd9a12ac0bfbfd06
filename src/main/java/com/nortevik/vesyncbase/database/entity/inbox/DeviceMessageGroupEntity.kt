/*
 * Immutable inbox message record with an extra unread count, otherwise sharing MessageEntity's
 * fields; data class supplies equality and copy.
 */
package com.nortevik.vesyncbase.database.entity.inbox

data class DeviceMessageGroupEntity(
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
    val isRead: Boolean,
    val unReadNum: Int
)
