/*
 * Holds one body scale record for the line chart as a mutable bean, with every metric starting at
 * zero and the scale configuration starting as null. Callers fill the fields, set currentValue to
 * whichever metric is on display, and can log the record through toString.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model

import com.nortevik.component.healthy.device.bodyscale.scaleconfig.BodyScaleConfigInfo

class BodyScaleChartData {
    /**
     * 记录时间
     */
    var timestamp = 0.toLong()

    /**
     * 体重
     */
    var weightKG = 0.0

    /**
     * 去脂体重
     */
    var leanFatWeight = 0.0
    /**
     * 体脂率
     */
    var bfr = 0.0
    /**
     * BMI
     */
    var bmi = 0.0
    /**
     * BMR
     */
    var bmr = 0
    /**
     * 骨量
     */
    var boneMass = 0.0
    /**
     * 内脏脂肪
     */
    var visceralFat = 0.0
    /**
     * 肌肉量
     */
    var muscleMass = 0.0
    /**
     * 骨骼肌
     */
    var skeletalMuscle = 0.0
    /**
     * 身体年龄
     */
    var physiologicalAge = 0
    /**
     * 蛋白质
     */
    var protein = 0.0
    /**
     * 皮下脂肪
     */
    var subcutaneousFat = 0.0
    /**
     * 身体水分
     */
    var bodyWater = 0.0
    /**
     * 心率
     */
    var heartRate = 0.0
    /**
     * 当前展示的指标项
     */
    @JvmField
    var currentValue = 0.0
    /**
     * 当前体脂称
     */
    var scaleConfig: BodyScaleConfigInfo? = null

    /**
     * Builds a JSON-style string by hand, leaving out scaleConfig and writing every number
     * unquoted, so a fresh object gives {"timestamp":0,"weightKG":0.0, ... ,"currentValue":0.0}.
     */
    override fun toString(): String {
        val result = StringBuilder()
        result.append("{")
        // Int and Long fields print without a decimal point while Double fields print with one, so
        // by default bmr shows 0 and bfr shows 0.0.
        result.append("\"timestamp\":").append(timestamp)
        result.append(",\"weightKG\":").append(weightKG)
        result.append(",\"leanFatWeight\":").append(leanFatWeight)
        result.append(",\"bfr\":").append(bfr)
        result.append(",\"bmi\":").append(bmi)
        result.append(",\"bmr\":").append(bmr)
        result.append(",\"boneMass\":").append(boneMass)
        result.append(",\"visceralFat\":").append(visceralFat)
        result.append(",\"muscleMass\":").append(muscleMass)
        result.append(",\"skeletalMuscle\":").append(skeletalMuscle)
        result.append(",\"physiologicalAge\":").append(physiologicalAge)
        result.append(",\"protein\":").append(protein)
        result.append(",\"subcutaneousFat\":").append(subcutaneousFat)
        result.append(",\"bodyWater\":").append(bodyWater)
        result.append(",\"heartRate\":").append(heartRate)
        result.append(",\"currentValue\":").append(currentValue)
        result.append("}")
        return result.toString()
    }
}
