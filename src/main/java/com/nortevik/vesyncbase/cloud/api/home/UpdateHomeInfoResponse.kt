/*
 * Holds the home address, ID and name returned after a home update.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class UpdateHomeInfoResponse(
    /**
     * 更新后的家庭地址
     */
    var homeAddress: String,
    /**
     * 家庭的 ID
     */
    var homeID: Int,
    /**
     * 更新后的家庭名称
     */
    var homeName: String
)
