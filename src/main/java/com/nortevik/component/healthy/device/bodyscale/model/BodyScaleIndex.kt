/*
 * Holds one set of body composition results shown on the scale screen: ten fractional readings
 * plus whole-number metabolism and body age, all starting at zero so an unfilled reading prints as
 * 0, with toString listing every field under its Chinese label and its field name.
 */
package com.nortevik.component.healthy.device.bodyscale.model

/**
 * 称界面中的身体指标
 */
class BodyScaleIndex {

    var bmi = 0.0 //体重质量指数（body mass index）

    var bfp = 0.0 //体脂率

    var ffm = 0.0 //去脂体重=体重-脂肪重量=瘦体重

    var pfp = 0.0 //皮下脂肪率

    var vfv = 0.0 //内脏脂肪指数

    var bwp = 0.0 //身体水分=水分重量/体重=总含水率

    var bmp = 0.0 //骨骼肌率

    var bmm = 0.0 //肌肉量

    var bon = 0.0 //骨量计算

    var proe = 0.0 //蛋白质

    /**
     * Unlike the fractional readings above, this and body age are whole numbers.
     */
    var bmr = 0 //基础代谢

    var bage = 0     //身体年龄

    override fun toString(): String {
        return "CSBiasDataV331{" +
                "BMI:" + "bmi = " + bmi +
                ", 体脂率:" + "bfp = " + bfp +
                ", 去脂体重:" + "ffm = " + ffm +
                ", 皮下脂肪:" + "pfp = " + pfp +
                ", 内脏脂肪指数:" + "vfv =" + vfv +
                ", 身体水分:" + "bwp = " + bwp +
                ", 骨骼肌率:" + "bmp = " + bmp +
                ", 肌肉量:" + "bmm = " + bmm +
                ", 骨量计算:" + "bon = " + bon +
                ", 蛋白质:" + "proe = " + proe +
                ", 基础代谢率:" + "bmr = " + bmr +
                ", 身体年龄:" + "bage = " + bage + "}"
    }
}
