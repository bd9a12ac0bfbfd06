/*
 * Holds the nullable settings of a kitchen start action; the secondary constructor omits
 * customExpand and leaves it null.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

/**
 * shakeTime is the only var, so it alone can be changed after construction.
 */
data class StartAct(
    val level:          Int?,
    val windMode:       Int?,
    val cookSetTime:    Int?,
    val preheatTemp:    Int?,
    var shakeTime:      Int?,
    val cookTemp:       Int?,
    val customExpand:   CustomExpand?,
    val taste:          Int?
) {
    constructor(level: Int?, windMode: Int?, cookSetTime: Int?, preheatTemp: Int?, shakeTime: Int?, cookTemp: Int?, taste: Int?) : this(
        level,
        windMode,
        cookSetTime,
        preheatTemp,
        shakeTime,
        cookTemp,
        null,
        taste
    )
}
