package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model

/**
 * The time span one chart point stands for: a day, a week, a month, or a chosen range (shown
 * day by day like DAY, labelled like WEEK).
 */
enum class BodyScaleQueryType {
    DAY,
    WEEK,
    MONTH,
    RANGE,
}
