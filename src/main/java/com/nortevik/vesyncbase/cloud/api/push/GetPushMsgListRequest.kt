/*
 * Holds one read-only Long start timestamp for requesting push messages.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class GetPushMsgListRequest(val startTimestamp: Long)
