/*
 * Turns body scale chart records into display strings. getDetailTypeData reads the raw metric for
 * a chart type, convertValueFormat formats a value for that type with any unit conversion, and
 * getDateFormat labels an axis point for the query granularity. The weight-like types in every
 * unit read the stored kilogram field. The unit in the type name takes effect only when
 * formatting.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util;

import com.nortevik.component.healthy.device.bodyscale.scaleconfig.BodyScaleConfigInfo;
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil;
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleChartData;
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleQueryType;
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils;
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType;

import java.text.DecimalFormat;
import java.util.Locale;

public final class WidgetDataUtils {

    /**
     * Pound types multiply by 2.2046 and print one decimal, so 70 kg gives "154.3". Stone types go
     * through kgToStLb2, so 70 kg gives "11:00.3".
     */
    public static String convertValueFormat(double value, BodyScaleChartDataType type, BodyScaleConfigInfo bodyscaleConfig) {
        String finalResult;
        switch (type) {
            case WEIGHT_KG:
            case MUSCLE_MASS_KG:
            case BONE_MASS_KG:
            case LEAN_FAT_WEIGHT_KG:
                finalResult = BodyScaleUtil.INSTANCE.weightKg2String(value);
                break;
            case LEAN_FAT_WEIGHT_LB:
            case BONE_MASS_LB:
            case MUSCLE_MASS_LB:
            case WEIGHT_LB:
                finalResult = String.format(Locale.US, "%.1f", NumberUtils.kgToLb(value).floatValue());
                break;
            case LEAN_FAT_WEIGHT_ST:
            case WEIGHT_ST:
            case BONE_MASS_ST:
            case MUSCLE_MASS_ST:
                finalResult = NumberUtils.kgToStLb2(value);
                break;
            case HEART_RATE:
            case BMR:
            case PHYSIOLOGICAL_AGE:
                // "0.#" drops a trailing zero, so 1500.0 prints as "1500" and 72.5 as "72.5".
                DecimalFormat formatInt = new DecimalFormat("0.#");
                finalResult = formatInt.format(value);
                break;
            case VISCERAL_FAT:
                // Math.round rounds half up to a whole number, so 7.5 gives "8".
                finalResult = String.format(Locale.getDefault(), "%d", (int) Math.round(value));
                break;
            default:
                finalResult = String.format(Locale.US, "%.1f", value);
                break;
        }
        // Catches a comma decimal separator from the branches that format with the default locale.
        return finalResult.replaceAll(",", ".");
    }

    /**
     * @param value  the weight value in kg
     * @param toUnit the unit to convert the value to, one of the following: kg, lb, st
     * @return the formatted value in the target unit
     */
    public static String convertWeightValue(double value, String toUnit) {
        String ret;
        // Switching on a null unit throws NullPointerException. This method applies no comma
        // replacement, so the default locale's separator can appear in the result.
        switch (toUnit) {
            case "kg":
                // "#.00" drops a zero integer part, so 0.5 prints as ".50".
                ret = new DecimalFormat("#.00").format(value);
                break;
            case "lb":
                // Uses 2.2046226, a slightly different factor from the 2.2046 used by
                // convertValueFormat.
                ret = new DecimalFormat("#.0").format(value * 2.2046226);
                break;
            case "st":
                ret = NumberUtils.kgToStLb2(value);
                break;
            default:
                // Unknown units print the kilogram value unconverted, with one decimal.
                ret = new DecimalFormat("0.0").format(value);
                break;
        }
        return ret;
    }

    /**
     * Weight, lean weight, muscle mass and bone mass types return the kilogram field whatever unit
     * they name. Unmatched types return 0.
     */
    public static double getDetailTypeData(BodyScaleChartData bodyScaleResult, BodyScaleChartDataType type) {
        switch (type) {
            case WEIGHT_KG:
            case WEIGHT_LB:
            case WEIGHT_ST:
                return bodyScaleResult.getWeightKG();
            case BMI:
                return bodyScaleResult.getBmi();
            case BFR:
                return bodyScaleResult.getBfr();
            case VISCERAL_FAT:
                return bodyScaleResult.getVisceralFat();
            case SUBCUTANEOUS_FAT:
                return bodyScaleResult.getSubcutaneousFat();
            case LEAN_FAT_WEIGHT_LB:
            case LEAN_FAT_WEIGHT_KG:
            case LEAN_FAT_WEIGHT_ST:
                return bodyScaleResult.getLeanFatWeight();
            case BODY_WATER:
                return bodyScaleResult.getBodyWater();
            case SKELETAL_MUSCLE:
                return bodyScaleResult.getSkeletalMuscle();
            case MUSCLE_MASS_KG:
            case MUSCLE_MASS_LB:
            case MUSCLE_MASS_ST:
                return bodyScaleResult.getMuscleMass();
            case BONE_MASS_KG:
            case BONE_MASS_LB:
            case BONE_MASS_ST:
                return bodyScaleResult.getBoneMass();
            case PROTEIN:
                return bodyScaleResult.getProtein();
            case BMR:
                return bodyScaleResult.getBmr();
            case PHYSIOLOGICAL_AGE:
                return bodyScaleResult.getPhysiologicalAge();
            case HEART_RATE:
                return bodyScaleResult.getHeartRate();
            default:
                return 0;
        }
    }

    /**
     * WEEK and any unmatched query type both get the Sunday-to-Saturday week label, while MONTH
     * gets only the month number.
     */
    public static String getDateFormat(BodyScaleQueryType type, long timeStamp) {
        String result;
        switch (type) {
            case DAY:
                // show month and day eg:2/1
                result = MelranixDateFormatUtils.INSTANCE.dateFormatForMillionTimestamp(timeStamp, "M/d");
                break;
            case WEEK: {
                result = MelranixDateFormatUtils.INSTANCE.getSundayToSaturdayOfWeek(timeStamp);
                break;
            }
            case MONTH:
                // show month only
                result = MelranixDateFormatUtils.INSTANCE.dateFormatForMillionTimestamp(timeStamp, "M");
                break;
            default:
                result = MelranixDateFormatUtils.INSTANCE.getSundayToSaturdayOfWeek(timeStamp);
        }
        return result;
    }


}
