/*
 * Computes body composition figures from one scale reading and builds the reference bands each
 * figure is shown against. calculateBodyIndex first caches the reading in the nullable fields,
 * derives BMI locally, and, when impedance is positive, asks ICBodyFatAlgorithms for most other
 * metrics. The impedance-based helpers read those cached fields with !!, so a reading must be
 * stored through setHeightAndWeight or calculateBodyIndex before they are called alone. Each
 * calculate*Range method is independent of the cache and fills a HealthIndexItem from fixed
 * thresholds or from values derived from height, sex, age or fat-free mass.
 */
package com.nortevik.component.healthy.device.bodyscale.algorithm

import com.nortevik.component.healthy.device.bodyscale.model.BodyScaleIndex
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexEnum
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithms
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsSex
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsType
import java.math.BigDecimal
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * typeValue picks the library formula variant; null or an unrecognised value keeps the WLA04
 * default set in init.
 */
class Fit8sAlgorithmV1 constructor(typeValue: Int?) : BodyFatAlgorithm {

    /**
     * Passed to every library call, so changing it after construction changes every later
     * impedance-based result.
     */
    @JvmField
    var icBodyFatAlgorithmsType: ICBodyFatAlgorithmsType
    /**
     * Always the normal people type; there is no constructor path that sets another.
     */
    @JvmField
    val icBodyFatAlgorithmsPeopleType: ICBodyFatAlgorithmsPeopleType
    /**
     * Cached height in centimetres from the last stored reading. It stays null until
     * setHeightAndWeight runs, and any helper dereferencing it before then throws
     * NullPointerException.
     */
    @JvmField
    var height: Double? = null
    @JvmField
    var age: Int? = null
    @JvmField
    var impedance: Int? = null
    @JvmField
    var weight: Double? = null
    @JvmField
    var isMale: Boolean? = null

    /**
     * The default is assigned before the lookup so the non-null property is initialised even when
     * typeValue is null or the lookup returns null.
     */
    init {
        icBodyFatAlgorithmsType = ICBodyFatAlgorithmsType.ICBodyFatAlgorithmsTypeWLA04
        icBodyFatAlgorithmsPeopleType = ICBodyFatAlgorithmsPeopleType.ICBodyFatAlgorithmsPeopleTypeNormal
        typeValue?.apply {
            val type = ICBodyFatAlgorithmsType.valueOf(this)
            type?.let {
                icBodyFatAlgorithmsType = it
            }
        }
    }
    /**
     * Exposes the numeric value of the selected library type, so the version tracks any later
     * reassignment of icBodyFatAlgorithmsType.
     */
    override val algorithmsVersion: Int
        get() = icBodyFatAlgorithmsType.value

    /**
     * 保存最新的身体数据
     */
    fun setHeightAndWeight(
        height: Double,
        isMale: Boolean,
        age: Int,
        weight: Double,
        impedance: Int
    ) {
        // All five values are overwritten together, so the helpers always see one consistent
        // reading rather than a mix of old and new inputs.
        this.height = height
        this.isMale = isMale
        this.age = age
        this.weight = weight
        this.impedance = impedance
    }

    override fun calculateBodyIndex(
        height: Double,
        isMale: Boolean,
        age: Int,
        weight: Double,
        impedance: Int
    ): BodyScaleIndex {
        // Must run before the library-backed helpers below, since they read weight, height, age
        // and impedance from these fields instead of their own arguments.
        setHeightAndWeight(height, isMale, age, weight, impedance)
        val bodyBean = BodyScaleIndex()
        // BMI needs only weight and height, so it is filled in even when impedance is zero or
        // negative.
        bodyBean.bmi = calculateBMI(weight, height)
        // 阻抗值大于零才计算
        if (impedance > 0) {
            // Body fat comes first because fat-free mass, and through it muscle mass and bone
            // mass, are derived from it.
            bodyBean.bfp = calculateBF(weight, height, age, impedance, isMale)
            // Example: weight 70 and bfp 20.0 give ffm = 70 - 20 * 70 / 100 = 56.0.
            bodyBean.ffm = calculateFFM(weight, bodyBean.bfp)
            bodyBean.pfp = calculatePF(bodyBean.bmi, age, impedance, isMale)
            bodyBean.vfv = calculateVF(bodyBean.bmi, isMale)
            bodyBean.bwp = calculateBW(bodyBean.bmi, age, impedance, isMale)
            bodyBean.bmp = calculateBMP(bodyBean.bfp, isMale)
            bodyBean.bmm = calculateBM(bodyBean.ffm, height, isMale, weight)
            bodyBean.bon = calculateBone(bodyBean.ffm, isMale)
            bodyBean.proe = calculateProe(bodyBean.bfp, isMale)
            // The library returns a Double; roundToInt rounds to the nearest integer, so 1396.5
            // becomes 1397.
            bodyBean.bmr = calculateBMR(weight, bodyBean.bfp).roundToInt()
            // toInt truncates toward zero, so a physical age of 28.9 is stored as 28.
            bodyBean.bage = calculateBAGE(bodyBean.bmi, bodyBean.bfp, age).toInt()
        }
        return bodyBean
    }

    override fun calculateWeight(
        weight: Double,
        height: Double,
        isMale: Boolean
    ): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.WEIGHT)
        // Despite the name this is height in metres squared: 175 cm gives 175 * 175 / 10000 =
        // 3.0625.
        val heightM = height * height / 10_000
        healthItem.value = weight
        // With 3.0625 the bands become 56.66, 76.56 and 91.875 kg, i.e. weights that would put BMI
        // at 18.5, 25 and 30. The excess value is a fixed 178.0 regardless of height.
        healthItem.lowValue = 18.5 * heightM
        healthItem.standardValue = 25 * heightM
        healthItem.highValue = 30 * heightM
        healthItem.excessValue = 178.0
        return healthItem
    }

    override fun calculateBMI(weight: Double, height: Double): Double {
        // A zero height would divide by zero, so 0.0 is returned; negative heights are not guarded
        // and pass through the formula.
        if (height == 0.0) {
            return 0.0
        }
        val heightM = height / 100
        // Height is in centimetres. Example: 70 kg at 175 cm gives 70 / 1.75 / 1.75 = 22.857,
        // rounded half-up to one decimal as 22.9.
        return BigDecimal(weight / heightM / heightM).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    override fun calculateBMIRange(value: Double): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.BMI)
        healthItem.value = value
        healthItem.lowValue = 18.5
        healthItem.standardValue = 25.0
        healthItem.highValue = 30.0
        healthItem.excessValue = 40.0
        return healthItem
    }

    override fun calculateBF(weight: Double, height: Double, age: Int, impedance: Int, isMale: Boolean): Double {
        val sex = if (isMale) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        // Height is truncated to whole centimetres by toInt, so 175.9 is sent as 175.
        return ICBodyFatAlgorithms.getBodyFatPercent(weight, height.toInt(), age, impedance, 0.0, sex, icBodyFatAlgorithmsType, icBodyFatAlgorithmsPeopleType)
    }

    override fun calculateBFRange(value: Double, isMale: Boolean): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.BODY_FAT)
        if (isMale) {
            healthItem.lowValue = 6.0
            healthItem.excellentValue = 13.0
            healthItem.standardValue = 17.0
            healthItem.highValue = 25.0
        } else {
            healthItem.lowValue = 14.0
            healthItem.excellentValue = 21.0
            healthItem.standardValue = 25.0
            healthItem.highValue = 32.0
        }
        healthItem.value = value
        // The excess bound is shared by both sexes; only the lower four thresholds depend on sex.
        healthItem.excessValue = 70.0
        return healthItem
    }

    override fun calculateFFMRange(
        fatFreeMass: Double,
        value: Double,
        height: Double,
        isMale: Boolean
    ): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.FAT_FREE_WEIGHT)
        // With a zero or negative height no bounds are set and the item carries only its type.
        if (height <= 0) {
            return healthItem
        }
        val heightM = height / 100
        val idealWeight = heightM * heightM * (if (isMale) 22.0 else 20.6)
        // A fat-free mass of exactly 0.0, which calculateFFM returns when body fat is 0.0, falls
        // back to height-based ideal weight. Example: male, 175 cm, gives 3.0625 * 22.0 = 67.375.
        val fatFreeWeight = if (fatFreeMass == 0.0) { idealWeight } else { fatFreeMass }
        healthItem.value = value
        // With 67.375 the bands are 26.95 low, 64.68 standard and 67.375 high.
        healthItem.lowValue = 0.4 * fatFreeWeight
        healthItem.standardValue = 0.96 * fatFreeWeight
        healthItem.highValue = fatFreeWeight
        return healthItem
    }

    /**
     * 内脏脂肪
     */
    fun calculateVF(bmi: Double, isMale: Boolean): Double {
        val sex = if (isMale) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        // All library inputs come from the cached reading, so the bmi argument does not affect the
        // result.
        return ICBodyFatAlgorithms.getVisceralFat(
            this.weight!!,
            this.height!!.toInt(),
            this.age!!,
            this.impedance!!,
            0.0,
            sex,
            icBodyFatAlgorithmsType,
            icBodyFatAlgorithmsPeopleType
        )
    }

    override fun calculateVFRange(value: Double): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.VISCERAL_FAT)
        healthItem.lowValue = 1.0
        healthItem.excellentValue = 6.0
        healthItem.standardValue = 11.0
        healthItem.highValue = 15.0
        healthItem.excessValue = 31.0
        // roundToLong rounds to the nearest whole level, with halves going up, so 9.5 is shown as
        // 10.0 and 9.4 as 9.0.
        healthItem.value = value.roundToLong().toDouble()
        return healthItem
    }

    /**
     * 皮下脂肪率
     */
    fun calculatePF(bmi: Double, age: Int, impedance: Int, isMale: Boolean): Double {
        val sex = if (isMale) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        // Age comes from the argument while weight, height and impedance come from the cached
        // reading.
        return ICBodyFatAlgorithms.getSubcutaneousFatPercent(
            this.weight!!,
            this.height!!.toInt(),
            age,
            this.impedance!!,
            0.0,
            sex,
            icBodyFatAlgorithmsType,
            icBodyFatAlgorithmsPeopleType
        )
    }

    override fun calculatePFRange(value: Double, isMale: Boolean): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.SUBCUTANEOUS_FAT)
        if (isMale) {
            healthItem.lowValue = 8.6
            healthItem.standardValue = 16.7
            // The upper bound 61.0 is the same for both sexes; only low and standard differ.
            healthItem.highValue = 61.0
        } else {
            healthItem.lowValue = 18.5
            healthItem.standardValue = 26.7
            healthItem.highValue = 61.0
        }
        healthItem.value = value
        return healthItem
    }

    override fun calculateBWRange(value: Double, isMale: Boolean): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.BODY_WATER)
        if (isMale) {
            healthItem.lowValue = 50.0
            healthItem.standardValue = 65.0
        } else {
            healthItem.lowValue = 45.0
            healthItem.standardValue = 60.0
        }
        healthItem.value = value
        // The high bound 70.0 is shared; sex shifts the low and standard bounds by 5 points.
        healthItem.highValue = 70.0
        return healthItem
    }

    /**
     * 水份
     */
    fun calculateBW(
        bmi: Double,
        age: Int,
        impedance: Int,
        isMale: Boolean
    ): Double {
        val sex = if (isMale) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        // Like the other helpers, weight, height and impedance are read from the cached fields, so
        // a stale cache yields stale results.
        return ICBodyFatAlgorithms.getMoisturePercent(
            this.weight!!,
            this.height!!.toInt(),
            age,
            this.impedance!!,
            0.0,
            sex,
            icBodyFatAlgorithmsType,
            icBodyFatAlgorithmsPeopleType
        )
    }

    override fun calculateBMPRange(value: Double, isMale: Boolean): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.SKELETAL_MUSCLE)
        if (isMale) {
            healthItem.lowValue = 49.0
            healthItem.standardValue = 59.0
        } else {
            healthItem.lowValue = 40.0
            healthItem.standardValue = 50.0
        }
        healthItem.value = value
        // The excellent bound is derived from the measured value itself, so it moves with each
        // reading rather than being a fixed threshold.
        healthItem.excellentValue = value * 2
        return healthItem
    }

    /**
     * 肌肉
     */
    fun calculateBMP(
        bodyFatPercent: Double,
        isMale: Boolean
    ): Double {
        val sex = if (isMale) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        // The returned value comes straight from the library skeletal muscle call; the
        // bodyFatPercent argument is not used in the call.
        return ICBodyFatAlgorithms.getSkeletalMuscle(
            this.weight!!,
            this.height!!.toInt(),
            this.age!!,
            this.impedance!!,
            0.0,
            sex,
            icBodyFatAlgorithmsType,
            icBodyFatAlgorithmsPeopleType
        )
    }

    override fun calculateBMRange(
        value: Double,
        height: Double,
        isMale: Boolean,
        fatFreeMass: Double
    ): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.MUSCLE_MASS)
        val heightM = height / 100
        // 理想体重值
        val idealWeight = heightM * heightM * (if (isMale) 22.0 else 20.6)
        // Same fallback as the fat-free mass range: exactly 0.0 means no measured value, so
        // height-based ideal weight is used.
        val fatFreeWeight = if (fatFreeMass == 0.0) idealWeight else fatFreeMass

        if (isMale) {
            when {
                // Male bands: under 160 cm, 160 to 171 inclusive, and above 171. A height of 171.0
                // uses 44.0/52.4, while 171.5 uses 49.4/59.4.
                height < 160 -> {
                    healthItem.lowValue = 38.5
                    healthItem.standardValue = 46.5
                }
                height <= 171 -> {
                    healthItem.lowValue = 44.0
                    healthItem.standardValue = 52.4
                }
                else -> {
                    healthItem.lowValue = 49.4
                    healthItem.standardValue = 59.4
                }
            }
        } else {
            when {
                // Female bands split at 150 and 161 cm in the same way, with 161.0 still in the
                // middle band.
                height < 150 -> {
                    healthItem.lowValue = 29.1
                    healthItem.standardValue = 34.7
                }
                height <= 161 -> {
                    healthItem.lowValue = 32.9
                    healthItem.standardValue = 37.5
                }
                else -> {
                    healthItem.lowValue = 36.5
                    healthItem.standardValue = 42.5
                }
            }
        }
        healthItem.value = value
        // The high bound scales with fat-free weight: 56.0 kg gives 0.9 * 56.0 = 50.4.
        healthItem.highValue = 0.9 * fatFreeWeight
        return healthItem
    }

    override fun calculateBoneRange(
        value: Double,
        isMale: Boolean,
        fatFreeMass: Double,
        height: Double
    ): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.BONE_MASS)
        val heightM = height / 100
        // 理想体重值
        val idealWeight = heightM * heightM * (if (isMale) 22.0 else 20.6)
        // When both fat-free mass and height are 0.0, fatFreeWeight is 0.0 and every bound below
        // becomes 0.0.
        val fatFreeWeight = if (fatFreeMass == 0.0) idealWeight else fatFreeMass
        if (isMale) {
            // Example: male with fat-free weight 56.0 gets low 1.68, standard 2.8 and high 3.36
            // kg.
            healthItem.lowValue = 0.03 * fatFreeWeight
            healthItem.standardValue = 0.05 * fatFreeWeight
        } else {
            healthItem.lowValue = 0.025 * fatFreeWeight
            healthItem.standardValue = 0.04 * fatFreeWeight
        }
        healthItem.value = value
        healthItem.highValue = 0.06 * fatFreeWeight
        return healthItem
    }

    /**
     * 骨量
     */
    fun calculateBone(fatFreeMass: Double, isMale: Boolean): Double {
        val sex = if (isMale) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        return ICBodyFatAlgorithms.getBoneMass(
            this.weight!!,
            this.height!!.toInt(),
            this.age!!,
            this.impedance!!,
            0.0,
            sex,
            icBodyFatAlgorithmsType,
            icBodyFatAlgorithmsPeopleType
        )
    }

    /**
     * 筋肉量
     */
    fun calculateBM(
        fatFreeMass: Double,
        height: Double,
        isMale: Boolean,
        weight: Double
    ): Double {
        val sex = if (isMale) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        // The library returns a percentage of body weight, which is turned into kilograms below.
        val musclePercent = ICBodyFatAlgorithms.getMusclePercent(
            this.weight!!,
            this.height!!.toInt(),
            this.age!!,
            this.impedance!!,
            0.0,
            sex,
            icBodyFatAlgorithmsType,
            icBodyFatAlgorithmsPeopleType
        )
        // Uses the cached weight, not the weight argument. Example: 40 percent at 70 kg gives 28.0
        // kg.
        return musclePercent * this.weight!! / 100
    }

    override fun calculateProeRange(value: Double, isMale: Boolean): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.PROTEIN)
        if (isMale) {
            healthItem.lowValue = 16.0
            healthItem.standardValue = 18.0
        } else {
            healthItem.lowValue = 14.0
            healthItem.standardValue = 16.0
        }
        healthItem.value = value
        healthItem.highValue = 26.0
        return healthItem
    }

    /**
     * 蛋白质
     */
    fun calculateProe(
        bodyFatPercent: Double,
        isMale: Boolean
    ): Double {
        val sex = if (isMale) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        return ICBodyFatAlgorithms.getProtein(
            this.weight!!,
            this.height!!.toInt(),
            this.age!!,
            this.impedance!!,
            0.0,
            sex,
            icBodyFatAlgorithmsType,
            icBodyFatAlgorithmsPeopleType
        )
    }

    /**
     * 计算去脂体重
     *
     * @param weight       体重
     * @param bodyFatPercent 体脂率
     * @return 去脂体重
     */
    fun calculateFFM(weight: Double, bodyFatPercent: Double): Double {
        // A 0.0 body fat yields 0.0 instead of the full weight; the range methods read that 0.0 as
        // the signal to fall back to ideal weight.
        return if (bodyFatPercent == 0.0) {
            0.0
        } else {
            weight - bodyFatPercent * weight / 100
        }
    }

    /**
     * 基础代谢
     */
    fun calculateBMR(
        weight: Double,
        bodyFatPercent: Double
    ): Double {
        // Sex comes from the cached isMale and weight from the argument, so both must be set
        // before a standalone call.
        val sex = if (this.isMale!!) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        return ICBodyFatAlgorithms.getBMR(
            weight,
            this.height!!.toInt(),
            this.age!!,
            this.impedance!!,
            0.0,
            sex,
            icBodyFatAlgorithmsType,
            icBodyFatAlgorithmsPeopleType
        )
    }

    override fun calculateBMRRange(
        fatFreeMass: Double,
        height: Double,
        age: Int,
        value: Double,
        isMale: Boolean
    ): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.BMR)
        val heightM = height / 100
        // 理想体重值
        val idealWeight = heightM * heightM * (if (isMale) 22.0 else 20.6)
        // Any nonzero fat-free mass is used as given; only exactly 0.0 triggers the ideal-weight
        // fallback.
        val newFatFreeMass = if (fatFreeMass != 0.0) fatFreeMass else idealWeight
        healthItem.value = value
        // High and standard share 2200.0, so only the low bound varies with the person.
        healthItem.highValue = 2200.0
        healthItem.standardValue = 2200.0

        // Age bands are under 16, 16–17, 18–19, 20–30, 31–40, 41–50 and over 50. Example: male,
        // 175 cm, fat-free mass 56.0, age 25: (1.0675 + 0.7168 - 0.1529) * 24 = 39.1536, times
        // 37.7 = 1476.09, minus 80 gives about 1396.1.
        healthItem.lowValue = ((height * 0.0061 + newFatFreeMass * 0.0128 - 0.1529) * 24 * when {
            age < 16 -> 46.7
            age <= 17 -> 46.2
            age <= 19 -> 39.7
            age <= 30 -> 37.7
            age <= 40 -> 37.9
            age <= 50 -> 36.8
            else -> 35.6
        } - 80)

        // The male result is computed first and replaced here for females, so the female table
        // wins whenever isMale is false. Its 31–40 and 41–50 bands share the factor 34.0.
        if (!isMale) {
            healthItem.lowValue = ((height * 0.0061 + newFatFreeMass * 0.0128 - 0.1529) * 24 * when {
                age < 16 -> 41.2
                age <= 17 -> 43.4
                age <= 19 -> 36.8
                age <= 30 -> 35.0
                age <= 40 -> 34.0
                age <= 50 -> 34.0
                else -> 33.1
            } - 80)
        }
        return healthItem
    }

    /**
     * 身体年龄
     */
    fun calculateBAGE(
        bmi: Double,
        bodyFatPercent: Double,
        age: Int
    ): Double {
        val sex = if (this.isMale!!) ICBodyFatAlgorithmsSex.Male else ICBodyFatAlgorithmsSex.Female
        // Age comes from the argument; the bmi and bodyFatPercent arguments are not used in the
        // call.
        return ICBodyFatAlgorithms.getPhysicalAge(
            this.weight!!,
            this.height!!.toInt(),
            age,
            this.impedance!!,
            0.0,
            sex,
            icBodyFatAlgorithmsType,
            icBodyFatAlgorithmsPeopleType
        )
    }

    override fun calculateBAGERange(value: Double, age: Int): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.METABOLIC_AGE)
        healthItem.value = value
        // The standard bound is the person's actual age, so a physical age above it falls on the
        // high side.
        healthItem.standardValue = age.toDouble()
        healthItem.highValue = 100.0
        return healthItem
    }

    override fun calculateHeartRateRange(value: Double): HealthIndexItem {
        val healthItem = HealthIndexItem(HealthIndexEnum.HEART_RATE)
        healthItem.value = value
        healthItem.lowValue = 55.0
        healthItem.standardValue = 85.0
        healthItem.highValue = 100.0
        // Fixed resting heart-rate thresholds that do not depend on age or sex.
        healthItem.excessValue = 250.0
        return healthItem
    }
}
