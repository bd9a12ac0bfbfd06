/*
 * Request holding a source string plus longitude and latitude, all as strings.
 */
package com.nortevik.vesyncbase.cloud.api.location

data class GetAddressByGPSRequest(val from: String, val lng: String, val lat: String)
