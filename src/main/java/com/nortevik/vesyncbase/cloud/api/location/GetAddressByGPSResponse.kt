/*
 * Address result split into province, city and county strings.
 */
package com.nortevik.vesyncbase.cloud.api.location

data class GetAddressByGPSResponse(val province: String, val city: String, val county: String)
