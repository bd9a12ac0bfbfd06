package com.nortevik.vesyncbase.cloud.api.login

/**
 * Unlinks the third-party account of provider type from the signed-in account.
 */
data class UnBindThirdPartyRequest(
    val type: String
)
