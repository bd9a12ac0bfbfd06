package com.nortevik.vesyncbase.bypass.api.kitchen

/**
 * Skips the current phase of the cook; type names it, e.g. "appoint" for a delayed start.
 */
data class SkipRequest(
    val type: String
)
