/*
 * Request body for the v2 supported-models call, holding only the test-mode flag.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class SupportedModelsRequestV2(
    var testMode: Boolean
)
