/*
 * Request body for the weather call, carrying only the home id.
 */
package com.nortevik.vesyncbase.cloud.api.weather

data class GetWeatherRequest(
    var homeId: Int
)
