/*
 * Chooses which part of the local day the scale queries keep.
 */
package com.nortevik.vesyncbase.database.sql

enum class TimeType constructor(
    var dayTimeType: Int
) {
    ALL_DAY(0),
    AM(1),
    PM(2)
}
