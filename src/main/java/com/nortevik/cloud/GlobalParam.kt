/*
 * Holds the base URL and request context that AbstractCloudApi reads.
 */
package com.nortevik.cloud

import com.nortevik.cloud.common.CloudContext

data class GlobalParam(val baseUrl: String, val cloudContext: CloudContext)
