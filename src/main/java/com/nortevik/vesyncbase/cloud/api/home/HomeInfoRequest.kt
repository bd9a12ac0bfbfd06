/*
 * Payload that HomeApi.getHomeInfo wraps around the home ID it receives.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class HomeInfoRequest(val homeID: Int)
