/*
 * Target progress states, each paired with an integer code from 0 to 3.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model

enum class TargetStateEnum(val state: Int) {
    TARGET_NO_SET(0),
    TARGET_DOING(1),
    TARGET_SUCCESS(2),
    TARGET_FAILURE(3),
}
