/*
 * Request body asking for one page of DIY recipes for a config model.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetRecipeDiyListRequest(
    var configModel: String,
    var index: String,
    var pageSize: Int
)
