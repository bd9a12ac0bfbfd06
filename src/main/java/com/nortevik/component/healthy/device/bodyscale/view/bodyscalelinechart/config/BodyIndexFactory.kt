/*
 * Builds a lookup from each localized index label to the config that supplies that index's chart
 * data type and captions. The object's init block runs on first access, reads fourteen label
 * strings from the application context and registers one config per label. After that,
 * getBodyIndexConfig only reads the map.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.config

import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import java.util.HashMap

object BodyIndexFactory {

    // Keyed by the localized index name
    @JvmField
    val map: MutableMap<String, IBodyIndexConfig> = HashMap()

    /**
     * Keys are resolved in the locale active at first access, so a label looked up later in
     * another language finds no entry. If two labels translate to the same text, the later put
     * replaces the earlier config.
     */
    init {
        map[Utils.getApp().getString(R.string.healthy_weight)] = BodyIndexConfig.WeightConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_body_fat)] = BodyIndexConfig.BodyFatConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_muscle_mass)] = BodyIndexConfig.MuscleMassConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_BMI)] = BodyIndexConfig.BMIConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_BMR)] = BodyIndexConfig.BMRConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_Protein_p)] = BodyIndexConfig.ProteinConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_NoneFatWeight)] = BodyIndexConfig.NoneFatWeightConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_SubcutaneousFat)] = BodyIndexConfig.SubcutaneousFatConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_VisceralFat)] = BodyIndexConfig.VisceralFatConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_BodyAge)] = BodyIndexConfig.BodyAgeConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_bone_mass)] = BodyIndexConfig.BoneConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_BodyWater)] = BodyIndexConfig.BodyWaterConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_SkeletalMuscle)] = BodyIndexConfig.SkeletalMuscleConfig(Utils.getApp())
        map[Utils.getApp().getString(R.string.healthy_heart_rate)] = BodyIndexConfig.HeartRateConfig(Utils.getApp())
    }


    /**
     * Returns null for any unregistered label; because map is public and mutable, entries that
     * callers add or replace are returned too.
     */
    @JvmStatic
    fun getBodyIndexConfig(type: String): IBodyIndexConfig? = map[type]

}
