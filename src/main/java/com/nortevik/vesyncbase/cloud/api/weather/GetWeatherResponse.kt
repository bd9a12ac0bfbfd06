/*
 * Weather reply; temperature, humidity and quality all arrive as strings, not numbers.
 */
package com.nortevik.vesyncbase.cloud.api.weather

data class GetWeatherResponse(
    var temperature: String,
    var humidity: String,
    var quality: String
)
