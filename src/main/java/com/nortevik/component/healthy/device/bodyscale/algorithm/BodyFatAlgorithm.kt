package com.nortevik.component.healthy.device.bodyscale.algorithm

import com.nortevik.component.healthy.device.bodyscale.model.BodyScaleIndex
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem

/**
 * 体脂算法
 */
interface BodyFatAlgorithm {
    /**
     * 算法版本
     */
    val algorithmsVersion: Int

    /**
     * 计算BMI
     * 体重指数 = 体重（kg） / 身高（m）²
     */
    fun calculateBMI(weight: Double, height: Double): Double

    /**
     * 计算体脂率
     */
    fun calculateBF(weight: Double, height: Double, age: Int, impedance: Int, isMale: Boolean): Double

    /**
     * 计算BMI检测范围值
     */
    fun calculateBMIRange(value: Double): HealthIndexItem

    /**
     * 计算体脂检测范围值
     */
    fun calculateBFRange(value: Double, isMale: Boolean): HealthIndexItem

    /**
     * 计算内脏脂肪检测范围值
     */
    fun calculateVFRange(value: Double): HealthIndexItem

    /**
     * 计算皮下脂肪率检测范围值
     */
    fun calculatePFRange(value: Double, isMale: Boolean): HealthIndexItem

    /**
     * 计算基础代谢检测范围值
     */
    fun calculateBMRRange(fatFreeMass: Double, height: Double, age: Int, value: Double, isMale: Boolean): HealthIndexItem

    /**
     * 计算身体年龄检测范围值
     */
    fun calculateBAGERange(value: Double, age: Int): HealthIndexItem

    /**
     * 计算水分检测范围值
     */
    fun calculateBWRange(value: Double, isMale: Boolean): HealthIndexItem

    /**
     * 计算肌肉检测范围值
     */
    fun calculateBMPRange(value: Double, isMale: Boolean): HealthIndexItem

    /**
     * 筋肉量
     */
    fun calculateBMRange(value: Double, height: Double, isMale: Boolean, fatFreeMass: Double): HealthIndexItem

    /**
     * 骨量
     */
    fun calculateBoneRange(value: Double, isMale: Boolean, fatFreeMass: Double, height: Double): HealthIndexItem

    /**
     * 蛋白质
     */
    fun calculateProeRange(value: Double, isMale: Boolean): HealthIndexItem

    /**
     * 计算去脂体重检测范围值
     */
    fun calculateFFMRange(fatFreeMass: Double, value: Double, height: Double, isMale: Boolean): HealthIndexItem

    /**
     * 心率检测范围值
     */
    fun calculateHeartRateRange(value: Double): HealthIndexItem

    /**
     * 计算理想体重区间检测范围值
     */
    fun calculateWeight(weight: Double, height: Double, isMale: Boolean): HealthIndexItem

    /**
     * 计算身体各项指数
     */
    fun calculateBodyIndex(height: Double, isMale: Boolean, age: Int, weight: Double, impedance: Int): BodyScaleIndex
}
