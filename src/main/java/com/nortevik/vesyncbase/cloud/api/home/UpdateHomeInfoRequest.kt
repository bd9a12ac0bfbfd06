/*
 * Carries a home ID plus nullable name and location fields to update.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class UpdateHomeInfoRequest(
    var homeID: Int,
    var homeName: String?,
    var province: String?,
    var city: String?,
    var county: String?
)
