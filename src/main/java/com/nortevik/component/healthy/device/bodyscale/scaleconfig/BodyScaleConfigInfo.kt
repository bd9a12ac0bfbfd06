/*
 * Holds the capability flags and body-fat algorithm chosen for one scale model. Every field is
 * mutable and has a default, so the profile builders can fill an instance in place. equals,
 * hashCode and toString are written out by hand over the same ten properties, which gives value
 * semantics. Two profiles built from the same model therefore compare equal only if their
 * BodyFatAlgorithm instances compare equal as well.
 */
package com.nortevik.component.healthy.device.bodyscale.scaleconfig

import com.nortevik.component.healthy.device.bodyscale.algorithm.BodyFatAlgorithm

class BodyScaleConfigInfo(
    var configModel: String? = null,
    var productMode: Int = 0,
    var yolandaScale: Boolean = false,
    var supportUpdate: Boolean = false,
    var broadCastScale: BroadCastScale = BroadCastScale(BroadCastScale.BroadCastScaleType.NO_BROAD_CAST),
    var containSkeletalMuscle: Boolean = false, //SCT
    var weightScale: Boolean = false,
    var containHeartRate: Boolean = false,
    var bodyFatAlgorithm: BodyFatAlgorithm? = null,
    var virtualScale: Boolean = false
) {
    /**
     * Exposes yolandaScale under an is-prefixed getter name.
     */
    fun isYolandaScale(): Boolean {
        return yolandaScale
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyScaleConfigInfo) return false

        // equals checks exactly the fields that hashCode mixes in, so objects that are equal
        // always hash the same.
        if (configModel != other.configModel) return false
        if (productMode != other.productMode) return false
        if (yolandaScale != other.yolandaScale) return false
        if (supportUpdate != other.supportUpdate) return false
        if (broadCastScale != other.broadCastScale) return false
        if (containSkeletalMuscle != other.containSkeletalMuscle) return false
        if (weightScale != other.weightScale) return false
        if (containHeartRate != other.containHeartRate) return false
        if (bodyFatAlgorithm != other.bodyFatAlgorithm) return false
        if (virtualScale != other.virtualScale) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts at 0 for a null configModel and folds each field in with multiplier 31, where a
        // Boolean adds 1 or 0. For example, configModel null and productMode 5 give 31*0+5 = 5
        // after two steps. Because every input is a var, changing one after the object is stored
        // in a HashSet or used as a HashMap key leaves it unfindable there.
        var result = configModel?.hashCode() ?: 0
        result = 31 * result + productMode
        result = 31 * result + (if (yolandaScale) 1 else 0)
        result = 31 * result + (if (supportUpdate) 1 else 0)
        result = 31 * result + broadCastScale.hashCode()
        result = 31 * result + (if (containSkeletalMuscle) 1 else 0)
        result = 31 * result + (if (weightScale) 1 else 0)
        result = 31 * result + (if (containHeartRate) 1 else 0)
        result = 31 * result + (bodyFatAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (if (virtualScale) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Lists every property; broadCastScale is printed through its own toString.
        return "BodyScaleConfigInfo(configModel=$configModel, productMode=$productMode, yolandaScale=$yolandaScale, supportUpdate=$supportUpdate, broadCastScale=$broadCastScale, containSkeletalMuscle=$containSkeletalMuscle, weightScale=$weightScale, containHeartRate=$containHeartRate, bodyFatAlgorithm=$bodyFatAlgorithm, virtualScale=$virtualScale)"
    }

}
