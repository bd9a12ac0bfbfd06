/*
 * Wraps a broadcast capability type so it compares by value. equals and hashCode depend only on
 * broadCastScaleType, so two separately built NO_BROAD_CAST instances are equal. Because of this,
 * BodyScaleConfigInfo equality is not broken by creating new BroadCastScale objects.
 */
package com.nortevik.component.healthy.device.bodyscale.scaleconfig

class BroadCastScale(val broadCastScaleType: BroadCastScaleType) {
    //是否支持广播
    enum class BroadCastScaleType {
        NO_BROAD_CAST, ONE_WAY_BROAD_CAST, TWO_WAY_BROAD_CAST
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BroadCastScale) return false

        if (broadCastScaleType != other.broadCastScaleType) return false

        return true
    }

    override fun hashCode(): Int {
        return broadCastScaleType.hashCode()
    }

    override fun toString(): String {
        return "BroadCastScale(broadCastScaleType=$broadCastScaleType)"
    }
}
