/*
 * Builds the list of display entries for one body-scale health index, made of a heading, an
 * introduction and an icon, followed by dietary and exercise advice, all given as Android string
 * and drawable resource ids. getIndicatorAdviceData reads the item's type and level. A when over
 * the type sets the three display ids, and a nested choice on the level picks the two advice ids.
 * Entries are then appended in a fixed order: heading pair, dietary pair, exercise pair. The view
 * model declares no fields of its own, so each call depends only on the item passed in and returns
 * a new list.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.indicator.vm

import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexEnum
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndicatorAdviceItem
import com.nortevik.component.healthy.device.bodyscale.model.HealthLevelEnum
import com.nortevik.vesyncbase.base.BaseViewModel

/**
 * Declares no state, so getIndicatorAdviceData can be called for one index after another with
 * nothing to reset between calls.
 */
class BodyScaleIndicatorVM : BaseViewModel() {

    /**
     * Returns resource ids rather than text, leaving the lookup to whatever renders the list.
     * Every branch below sets the dietary and exercise ids together, so they are either both -1 or
     * both chosen. The result therefore holds exactly two entries (heading only) or six entries
     * (heading, dietary and exercise), never four. Each piece of content is added twice, once with
     * first constructor argument 0 and once with 1.
     */
    fun getIndicatorAdviceData(item: HealthIndexItem): ArrayList<HealthIndicatorAdviceItem> {
        val list: ArrayList<HealthIndicatorAdviceItem> = arrayListOf()

        // The type may be null. A when over null matches none of the named branches and reaches
        // the empty else, so the default display ids stay in place and both advice ids stay at -1.
        val healthIndexEnum: HealthIndexEnum? = item.type
        /**
         * currentLevel
         */
        val currentLevel = item.level
        /**
         * title\subTitle\icon
         */
        var title = R.string.body_fat_indicator_title_weight
        // These defaults are the weight resources. They are what the result shows for a null type
        // or for any type without a branch below, and in that case no advice is attached.
        var subieTitle = R.string.body_fat_indicator_introduce_weight
        var icon = R.drawable.body_scale_indicator_weight
        /**
         * dietary and exercise advice, -1 when there is none
         */
        var dietaryAdvice: Int = -1
        var exerciseAdvice: Int = -1
        // Each branch overwrites title, subieTitle and icon first, then picks advice by level.
        // Within a branch, the else arm catches every level not named there, so adding a level to
        // HealthLevelEnum silently reuses that else advice unless the branch is extended.
        when (healthIndexEnum) {
            HealthIndexEnum.BMI -> {
                title = R.string.body_fat_indicator_title_bmi
                subieTitle = R.string.body_fat_indicator_introduce_bmi
                icon = R.drawable.body_scale_indicator_bmi
                // For BMI only LOW and STANDARD get their own advice. Every other level shares the
                // high_excess pair.
                when (currentLevel) {
                    HealthLevelEnum.LOW -> {
                        dietaryAdvice = R.string.body_fat_indicator_advice_dietary_bmi_low
                        exerciseAdvice = R.string.body_fat_indicator_advice_exercise_bmi_low
                    }
                    HealthLevelEnum.STANDARD -> {
                        dietaryAdvice = R.string.body_fat_indicator_advice_dietary_bmi_standard
                        exerciseAdvice = R.string.body_fat_indicator_advice_exercise_bmi_standard
                    }
                    else -> {
                        dietaryAdvice = R.string.body_fat_indicator_advice_dietary_bmi_high_excess
                        exerciseAdvice = R.string.body_fat_indicator_advice_exercise_bmi_high_excess
                    }
                }
            }
            HealthIndexEnum.BODY_FAT -> {
                title = R.string.body_fat_indicator_title_body_fat
                subieTitle = R.string.body_fat_indicator_introduce_body_fat
                icon = R.drawable.body_scale_indicator_body_fat
                // For BODY_FAT, STANDARD and EXCELLENT use different dietary strings but the same
                // exercise string. LOW is separate, and all remaining levels get the high_excess
                // pair.
                when (currentLevel) {
                    HealthLevelEnum.LOW -> {
                        dietaryAdvice = R.string.body_fat_indicator_advice_dietary_body_fat_low
                        exerciseAdvice = R.string.body_fat_indicator_advice_exercise_body_fat_low
                    }
                    HealthLevelEnum.STANDARD -> {
                        dietaryAdvice = R.string.body_fat_indicator_advice_dietary_body_fat_standard
                        exerciseAdvice = R.string.body_fat_indicator_advice_exercise_body_fat_excellent_standard
                    }
                    HealthLevelEnum.EXCELLENT -> {
                        dietaryAdvice = R.string.body_fat_indicator_advice_dietary_body_fat_excellent
                        exerciseAdvice = R.string.body_fat_indicator_advice_exercise_body_fat_excellent_standard
                    }
                    else ->{
                        dietaryAdvice = R.string.body_fat_indicator_advice_dietary_body_fat_high_excess
                        exerciseAdvice = R.string.body_fat_indicator_advice_exercise_body_fat_high_excess
                    }
                }
            }
            HealthIndexEnum.FAT_FREE_WEIGHT -> {
                title = R.string.body_fat_indicator_title_none_fat_weight
                subieTitle = R.string.body_fat_indicator_introduce_none_fat_weight
                icon = R.drawable.body_scale_indicator_fat_free
                // For FAT_FREE_WEIGHT the exercise id is identical in both arms, so only the
                // dietary text changes between LOW and every other level.
                when (currentLevel) {
                    HealthLevelEnum.LOW -> {
                        dietaryAdvice = R.string.body_fat_indicator_advice_dietary_none_fat_weight_low
                        exerciseAdvice = R.string.body_fat_indicator_advice_exercise_none_fat_weight
                    }
                    else -> {
                        dietaryAdvice = R.string.body_fat_indicator_advice_dietary_none_fat_weight_standard_excellent
                        exerciseAdvice = R.string.body_fat_indicator_advice_exercise_none_fat_weight
                    }
                }
            }
            HealthIndexEnum.SUBCUTANEOUS_FAT -> {
                title = R.string.body_fat_indicator_title_subcutaneous_fat
                subieTitle = R.string.body_fat_indicator_introduce_subcutaneous_fat
                icon = R.drawable.body_scale_indicator_subcutaneous
                // SUBCUTANEOUS_FAT has no LOW arm, so a LOW level lands in else and receives the
                // same _high resources as any level other than STANDARD and EXCELLENT.
                when (currentLevel) {
                    HealthLevelEnum.STANDARD -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_subcutaneous_fat_standard
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_subcutaneous_fat_excellent_standard
                    }
                    HealthLevelEnum.EXCELLENT -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_subcutaneous_fat_excellent
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_subcutaneous_fat_excellent_standard
                    }
                    else -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_subcutaneous_fat_high
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_subcutaneous_fat_high
                    }
                }
            }
            HealthIndexEnum.VISCERAL_FAT -> {
                title = R.string.body_fat_indicator_title_visceral_fat
                subieTitle = R.string.body_fat_indicator_introduce_visceral_fat
                icon = R.drawable.body_scale_indicator_visceral
                // A when without a subject is used here so one arm can test two levels. It behaves
                // like matching STANDARD and EXCELLENT together in a subject when, and every other
                // level gets the high_excess pair.
                when {
                    (currentLevel == HealthLevelEnum.STANDARD || currentLevel == HealthLevelEnum.EXCELLENT) -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_visceral_fat_excellent_standard
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_visceral_fat_excellent_standard
                    }
                    else -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_visceral_fat_high_excess
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_visceral_fat_high_excess
                    }
                }
            }
            HealthIndexEnum.BODY_WATER -> {
                title = R.string.body_fat_indicator_title_body_water
                subieTitle = R.string.body_fat_indicator_introduce_body_water
                icon = R.drawable.body_scale_indicator_body_water
                // For BODY_WATER, any level other than LOW and STANDARD, including high ones,
                // receives the _excellent pair.
                when (currentLevel) {
                    HealthLevelEnum.LOW -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_body_water_low
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_body_water_low
                    }
                    HealthLevelEnum.STANDARD -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_body_water_standard
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_body_water_standard
                    }
                    else -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_body_water_excellent
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_body_water_excellent
                    }
                }
            }
            HealthIndexEnum.BONE_MASS -> {
                title = R.string.body_fat_indicator_title_bone_mass
                subieTitle = R.string.body_fat_indicator_introduce_bone_mass
                icon = R.drawable.body_scale_indicator_bone_mass
                // For BONE_MASS the exercise id is the same for every level, so only the dietary
                // text distinguishes LOW from the rest.
                when (currentLevel) {
                    HealthLevelEnum.LOW -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_bone_mass_low
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_bone_mass
                    }
                    else -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_bone_mass_standard_high
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_bone_mass
                    }
                }
            }
            HealthIndexEnum.MUSCLE_MASS -> {
                title = R.string.body_fat_indicator_title_muscle_mass
                subieTitle = R.string.body_fat_indicator_introduce_muscle_mass
                icon = R.drawable.body_scale_indicator_muscle_mass
                // For MUSCLE_MASS, STANDARD and the else arm share one exercise id and differ only
                // in dietary text.
                when (currentLevel) {
                    HealthLevelEnum.LOW -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_muscle_mass_low
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_muscle_mass_low
                    }
                    HealthLevelEnum.STANDARD -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_muscle_mass_standard
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_muscle_mass_standard_excellent
                    }
                    else -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_muscle_mass_excellent
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_muscle_mass_standard_excellent
                    }
                }
            }
            HealthIndexEnum.PROTEIN -> {
                title = R.string.body_fat_indicator_title_protein
                subieTitle = R.string.body_fat_indicator_introduce_protein
                icon = R.drawable.body_scale_indicator_protein
                // For PROTEIN, as with muscle mass, STANDARD and the else arm share the exercise
                // id, while LOW has its own pair.
                when (currentLevel) {
                    HealthLevelEnum.LOW -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_protein_low_excellent
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_protein_low
                    }
                    HealthLevelEnum.STANDARD -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_protein_standard
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_protein_standard_excellnet
                    }
                    else -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_protein_excellent
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_protein_standard_excellnet
                    }
                }
            }
            HealthIndexEnum.BMR -> {
                title = R.string.body_fat_indicator_title_bmr
                subieTitle = R.string.body_fat_indicator_introduce_bmr
                icon = R.drawable.body_scale_indicator_bmr
                // BMR distinguishes only LOW. Every other level receives the standard pair.
                when (currentLevel) {
                    HealthLevelEnum.LOW -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_bmr_low
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_bmr_low
                    }
                    else -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_bmr_standard
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_bmr_standard
                    }
                }
            }
            HealthIndexEnum.METABOLIC_AGE -> {
                title = R.string.body_fat_indicator_title_metabolic_age
                subieTitle = R.string.body_fat_indicator_introduce_metabolic_age
                icon = R.drawable.body_scale_indicator_metabolic_age
                // METABOLIC_AGE is the one branch keyed on HIGH instead of LOW or STANDARD. Every
                // other level, LOW included, gets the _excellent pair.
                when (currentLevel) {
                    HealthLevelEnum.HIGH -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_metabolic_age_high
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_metabolic_age_high
                    }
                    else -> {
                        dietaryAdvice =
                            R.string.body_fat_indicator_advice_dietary_metabolic_age_excellent
                        exerciseAdvice =
                            R.string.body_fat_indicator_advice_exercise_metabolic_age_excellent
                    }
                }
            }
            HealthIndexEnum.SKELETAL_MUSCLE -> {
                title = R.string.body_fat_indicator_title_skeletal_muscle
                subieTitle = R.string.body_fat_indicator_introduce_skeletal_muscle
                icon = R.drawable.body_scale_indicator_skeletal_muscles
                // An if/else is used here, which is equivalent to a two-arm when: LOW gets its own
                // pair and every other level shares the standard_excellent pair.
                if (currentLevel == HealthLevelEnum.LOW) {
                    dietaryAdvice = R.string.body_fat_indicator_advice_dietary_skeletal_muscle_low
                    exerciseAdvice =
                        R.string.body_fat_indicator_advice_exercise_skeletal_muscle_low
                } else {
                    dietaryAdvice =
                        R.string.body_fat_indicator_advice_dietary_skeletal_muscle_standard_excellent
                    exerciseAdvice =
                        R.string.body_fat_indicator_advice_exercise_skeletal_muscle_standard_excellent
                }
            }
            else -> {}
        }
        // The heading entry always comes first, even for an unmatched type. Its fourth value comes
        // from subieTitle and its fifth is the drawable id chosen above.
        list.add(
            HealthIndicatorAdviceItem(
                0,
                true,
                title,
                subieTitle,
                icon
            )
        )
        // Same content as the previous entry, differing only in the first argument, 1 instead of
        // 0. Both entries are always present, so the list is never empty.
        list.add(
            HealthIndicatorAdviceItem(
                1,
                true,
                title,
                subieTitle,
                icon
            )
        )

        // Advice is added only when an id was chosen and the item's value is above zero. Example:
        // BODY_FAT with level EXCELLENT and value 18 picks dietary_body_fat_excellent and the
        // shared excellent_standard exercise id, giving six entries. The same item with value 0
        // gives only the two heading entries, even though the ids were chosen.
        if (dietaryAdvice != -1 && item.value > 0) {
            // Advice entries use the generic dietary heading as their title and the chosen advice
            // as their body. They pass -1 where the heading entries pass a drawable id, so no icon
            // resource is supplied.
            list.add(
                HealthIndicatorAdviceItem(
                    0,
                    true,
                    R.string.body_fat_indicator_advice_dietary,
                    dietaryAdvice,
                    -1
                )
            )
            list.add(
                HealthIndicatorAdviceItem(
                    1,
                    true,
                    R.string.body_fat_indicator_advice_dietary,
                    dietaryAdvice,
                    -1
                )
            )
        }

        // Because both advice ids are always set together, this condition holds exactly when the
        // dietary one did. The exercise pair therefore always follows the dietary pair, and
        // neither appears alone.
        if (exerciseAdvice != -1 && item.value > 0) {
            list.add(
                HealthIndicatorAdviceItem(
                    0,
                    true,
                    R.string.body_fat_indicator_advice_exercise,
                    exerciseAdvice,
                    -1
                )
            )
            list.add(
                HealthIndicatorAdviceItem(
                    1,
                    true,
                    R.string.body_fat_indicator_advice_exercise,
                    exerciseAdvice,
                    -1
                )
            )
        }
        // The caller gets the new list with entries in insertion order: heading pair, then the
        // dietary and exercise pairs when present. The view model keeps no reference to the list.
        return list
    }

}
