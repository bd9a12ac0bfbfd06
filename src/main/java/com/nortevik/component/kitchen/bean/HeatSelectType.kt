/*
 * Which heating tubes are used, each paired with an integer code in type.
 */
package com.nortevik.component.kitchen.bean

enum class HeatSelectType(val type: Int) {
    /**
     * 上下加热
     */
    BOTH(0),

    /**
     * 上加热
     */
    UP_TUBE(1),

    /**
     * 下加热
     */
    DOWN_TUBE(2);

    companion object
}
