/*
 * Holds a cooking mode's default time, Celsius temperature and ranges; every property except
 * customExpand can be reassigned after construction.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class OvenDefaultModeData(
    var mode: String,
    var level: Int?,
    var defaultTime: Int,
    var defaultTempC: Int,
    var timeRange: Int,
    var tempRangeC: List<Int>?,
    var needPreheat: Int,
    var recipeId: Int,
    val customExpand: CustomExpand?
) {
    /**
     * For callers with no custom expansion data: passes each argument through unchanged and sets
     * customExpand to null.
     */
    constructor(
        mode: String,
        level: Int?,
        defaultTime: Int,
        defaultTempC: Int,
        timeRange: Int,
        tempRangeC: List<Int>?,
        needPreheat: Int,
        recipeId: Int
    ) : this(
        mode,
        level,
        defaultTime,
        defaultTempC,
        timeRange,
        tempRangeC,
        needPreheat,
        recipeId,
        null
    )
}
