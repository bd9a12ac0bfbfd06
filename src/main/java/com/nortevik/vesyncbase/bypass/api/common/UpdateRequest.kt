package com.nortevik.vesyncbase.bypass.api.common

/**********************************************
 *Description: ota update request.
 **********************************************/

data class UpdateRequest(
        var newVersion: String,
        var pluginName: String? = "",
        var url: String,
        var upMode: Int? = 3
)
