/*
 * Callback a segmented row's holder fires with the chosen index and value.
 */
package com.nortevik.vesyncbase.setting

interface SegmClick {
    fun onSegmClick(position: Int, selectValue: String)
}
