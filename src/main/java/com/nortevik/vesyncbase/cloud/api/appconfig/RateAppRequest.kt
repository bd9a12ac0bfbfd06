/*
 * Request body for rating the app, carrying the star count.
 */
package com.nortevik.vesyncbase.cloud.api.appconfig

data class RateAppRequest(
    val star: Int
)
