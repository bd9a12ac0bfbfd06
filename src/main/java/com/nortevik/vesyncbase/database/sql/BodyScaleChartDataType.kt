/*
 * Lists the metrics a body scale record can be charted by, each with a numeric type code and a
 * unit label; the mass metrics have one entry each for kg, lb and st.
 */
package com.nortevik.vesyncbase.database.sql

enum class BodyScaleChartDataType(var type: Int, var unit: String) {
    WEIGHT_KG(0, "kg"),
    WEIGHT_LB(1, "lb"),
    WEIGHT_ST(2, "st"),
    LEAN_FAT_WEIGHT_KG(3, "kg"),
    LEAN_FAT_WEIGHT_LB(4, "lb"),
    LEAN_FAT_WEIGHT_ST(5, "st"),
    BFR(6, "%"),
    BMI(7, ""),
    BMR(8, "kcal"),
    BONE_MASS_KG(9, "kg"),
    BONE_MASS_LB(10, "lb"),
    BONE_MASS_ST(11, "st"),
    VISCERAL_FAT(12, ""),
    MUSCLE_MASS_KG(13, "kg"),
    MUSCLE_MASS_LB(14, "lb"),
    MUSCLE_MASS_ST(15, "st"),
    SKELETAL_MUSCLE(16, "%"),
    PHYSIOLOGICAL_AGE(17, ""),
    PROTEIN(18, "%"),
    SUBCUTANEOUS_FAT(19, "%"),
    BODY_WATER(20, "%"),
    HEART_RATE(21, "bmp")
}
