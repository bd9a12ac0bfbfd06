/*
 * Wraps a reassignable list of ScaleUser values as one data object.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class GetAllSubUserResponse(
    var scaleUserList: List<ScaleUser>,
)
