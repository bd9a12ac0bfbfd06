/*
 * Lists the body-scale measurements, each tied to three Android resource ids: a string for its
 * title, a string for its unit and a drawable for its icon. Entries with no unit use
 * healthy_emptyString as their unit. HealthIndexItem reads the title and unit through these
 * getters, and its getLevel switches on the constant to decide how a reading is graded.
 */
package com.nortevik.component.healthy.device.bodyscale.model;

import com.nortevik.component.healthy.device.R;

public enum HealthIndexEnum {
    WEIGHT(R.string.healthy_weight, R.string.healthy_kg, R.drawable.body_scale_icon_weight_nor),
    BMI(R.string.healthy_BMI, R.string.healthy_emptyString, R.drawable.body_scale_icon_bmi_nor),
    BODY_FAT(R.string.healthy_body_fat, R.string.healthy_percent, R.drawable.body_scale_icon_body_fat_nor),
    FAT_FREE_WEIGHT(R.string.healthy_NoneFatWeight, R.string.healthy_kg, R.drawable.body_scale_icon_fatfree_weight_nor),
    SUBCUTANEOUS_FAT(R.string.healthy_SubcutaneousFat, R.string.healthy_percent, R.drawable.body_scale_icon_subcutaneous_fat_nor),
    VISCERAL_FAT(R.string.healthy_VisceralFat, R.string.healthy_emptyString, R.drawable.body_scale_icon_visceral_fat_nor),
    BODY_WATER(R.string.healthy_BodyWater, R.string.healthy_percent, R.drawable.body_scale_icon_water_nor),
    BONE_MASS(R.string.healthy_bone_mass, R.string.healthy_kg, R.drawable.body_scale_icon_bone_mass_nor),
    MUSCLE_MASS(R.string.healthy_muscle_mass, R.string.healthy_kg, R.drawable.body_scale_icon_muscle_mass_nor),
    PROTEIN(R.string.healthy_Protein_p, R.string.healthy_percent, R.drawable.body_scale_icon_protein_nor),
    BMR(R.string.healthy_BMR, R.string.healthy_kcal, R.drawable.body_scale_icon_bmr_nor),
    METABOLIC_AGE(R.string.healthy_BodyAge, R.string.healthy_emptyString, R.drawable.body_scale_icon_metabolic_age_nor),
    SKELETAL_MUSCLE(R.string.healthy_SkeletalMuscle, R.string.healthy_percent, R.drawable.body_scale_icon_skeletal_muscle_nor),
    HEART_RATE(R.string.healthy_heart_rate, R.string.healthy_bpm, R.drawable.body_scale_icon_heart_rate_nor),

    /**
     * DETAIL and FILL_AT_THE_END carry only empty strings and reuse the weight icon; no case in
     * HealthIndexItem.getLevel names them, so they always fall to its default branches.
     */
    DETAIL(R.string.healthy_emptyString, R.string.healthy_emptyString, R.drawable.body_scale_icon_weight_nor),
    FILL_AT_THE_END(R.string.healthy_emptyString, R.string.healthy_emptyString, R.drawable.body_scale_icon_weight_nor),
    ;

    /**
     * Public and not final, so a write to one of these changes the value that constant reports
     * everywhere in the process.
     */
    public int title;
    public int unit;
    public int icon;

    /**
     * Enum constructors run once per constant when the enum class loads, storing the three
     * resource ids given in the list above.
     */
    HealthIndexEnum(int title, int unit, int icon) {
        this.title = title;
        this.unit = unit;
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public int getUnit() {
        return unit;
    }

    public int getIcon() {
        return icon;
    }
}
