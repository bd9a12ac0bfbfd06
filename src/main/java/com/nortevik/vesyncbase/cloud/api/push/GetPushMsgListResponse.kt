/*
 * Pairs a timestamp with separate device and operation notification lists of MessageInfo.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class GetPushMsgListResponse(
    val timestamp: Long,
    val deviceNotificationList: List<MessageInfo>,
    val operationNotificationList: List<MessageInfo>
)
