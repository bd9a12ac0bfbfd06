/*
 * Supplies, for each body-scale measurement shown in the line chart, a small config object that
 * pairs a BodyScaleChartDataType with two localized captions: a records title and a change title.
 * Every nested class implements IBodyIndexConfig and holds a Context. Calling getConfigInfo()
 * builds a fresh IndexInfoBean, sets its data type and resolves both strings from that Context.
 * Nothing is cached or shared between calls, so changing a returned bean never affects a later
 * call.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.config

import android.content.Context
import com.nortevik.component.healthy.device.R
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType

/**
 * Has no members of its own and is not instantiated in this code; it only groups the config
 * classes, which are plain nested classes and so carry no reference to an outer instance.
 */
class BodyIndexConfig {

    /**
     * Each config keeps the Context it was given for as long as the config lives; BodyIndexFactory
     * passes the application context from Utils.getApp().
     */
    class BMIConfig(val context: Context) : IBodyIndexConfig {
        /**
         * Returns a new bean on every call, and the two getString calls run each time, so the
         * captions come from the Context's resources at call time rather than at construction.
         */
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                // All three fields are set inside also, so the bean is fully populated before it
                // is returned; left unset they would stay null.
                it.dataType = BodyScaleChartDataType.BMI
                // bodyIndexRecordDes always takes the records caption and bodyIndexChangeDes the
                // change caption; every config below follows the same pairing.
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_bmi_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_bmi)
            }
        }

    }

    /**
     * Registered in BodyIndexFactory under the healthy_BMR label.
     */
    class BMRConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.BMR
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_bmr_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_bmr)
            }
        }

    }

    /**
     * Registered under healthy_BodyAge and tagged with PHYSIOLOGICAL_AGE.
     */
    class BodyAgeConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.PHYSIOLOGICAL_AGE
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_metabolic_age_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_metabolic)
            }
        }

    }

    /**
     * Registered under healthy_body_fat and tagged with BFR.
     */
    class BodyFatConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.BFR
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_body_fat)
            }
        }

    }

    /**
     * Registered under healthy_BodyWater.
     */
    class BodyWaterConfig(val context: Context) : IBodyIndexConfig {

        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.BODY_WATER
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_body_water_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_body_water)
            }
        }

    }

    /**
     * Registered under healthy_bone_mass and tagged with BONE_MASS_KG.
     */
    class BoneConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.BONE_MASS_KG
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_bone_mass_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_bone_mass)
            }
        }

    }

    /**
     * Registered last in BodyIndexFactory, under healthy_heart_rate.
     */
    class HeartRateConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.HEART_RATE
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_heart_rate_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_heart_rate_change)
            }
        }

    }

    /**
     * Registered under healthy_muscle_mass and tagged with MUSCLE_MASS_KG.
     */
    class MuscleMassConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.MUSCLE_MASS_KG
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_muscle_mass_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_muscle_mass)
            }
        }

    }

    /**
     * Registered under healthy_NoneFatWeight and tagged with LEAN_FAT_WEIGHT_KG.
     */
    class NoneFatWeightConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.LEAN_FAT_WEIGHT_KG
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_fat_free_body_weight_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_fat_free_body)
            }
        }

    }

    /**
     * Registered under healthy_Protein_p.
     */
    class ProteinConfig(val context: Context) : IBodyIndexConfig {

        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.PROTEIN
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_protein_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_protein)
            }
        }

    }

    /**
     * Registered under healthy_SkeletalMuscle.
     */
    class SkeletalMuscleConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.SKELETAL_MUSCLE
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_skeletal_muscles_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_skeletal_muscles)
            }
        }

    }

    /**
     * Registered under healthy_SubcutaneousFat.
     */
    class SubcutaneousFatConfig(val context: Context) : IBodyIndexConfig {

        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.SUBCUTANEOUS_FAT
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_subcutaneous_fat_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_subcutaneous_fat)
            }
        }

    }

    /**
     * Registered under healthy_VisceralFat.
     */
    class VisceralFatConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.VISCERAL_FAT
                it.bodyIndexRecordDes = context.getString(R.string.body_fat_visceral_fat_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_visceral_fat)
            }
        }

    }

    /**
     * Registered first in BodyIndexFactory, under healthy_weight; its records caption key is the
     * only one here without the body_fat prefix.
     */
    class WeightConfig(val context: Context) : IBodyIndexConfig {
        override fun getConfigInfo(): IndexInfoBean {
            return IndexInfoBean().also {
                it.dataType = BodyScaleChartDataType.WEIGHT_KG
                it.bodyIndexRecordDes = context.getString(R.string.weight_records)
                it.bodyIndexChangeDes = context.getString(R.string.body_fat_change_in_weight)
            }
        }

    }
}
