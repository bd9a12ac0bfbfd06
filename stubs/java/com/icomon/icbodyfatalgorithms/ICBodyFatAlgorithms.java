// Stand-in for com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithms (ICOMON's proprietary body-fat
// algorithms, a vendor library not served by the registry). The indices are computed here from
// weight (kg), height (cm), age, sex and foot-to-foot impedance (ohm, taken as resistance R):
//   fat-free mass and total body water: Sun et al. 2003 (Am J Clin Nutr 77:331), NHANES III BIA
//     equations: FFM = -10.68 + 0.65 H2/R + 0.26 W + 0.02 R (men), -9.53 + 0.69 H2/R + 0.17 W
//     + 0.02 R (women); TBW = 1.20 + 0.45 H2/R + 0.18 W (men), 3.75 + 0.45 H2/R + 0.11 W (women);
//     body fat % = (W - FFM) / W, kept within 3..60 %; water kept within 60..80 % of FFM;
//   skeletal muscle: Janssen et al. 2000 (J Appl Physiol 89:465): 0.401 H2/R + 3.825 (men)
//     - 0.071 age + 5.102 kg;
//   BMR: Mifflin-St Jeor 1990: 10 W + 6.25 H - 5 age + 5 (men) / - 161 (women);
//   bone mineral as 4.5 % (men) / 4.2 % (women) of FFM, protein as FFM - water - bone
//     (multi-compartment identity), muscle as FFM - bone;
//   own approximations, not published equations: visceral fat level = BMI - 13 (men) / - 15
//     (women) + (age - 20) / 10 within 1..30; subcutaneous fat = 0.9 x body fat %; physical age =
//     age + (body fat % - 15 (men) / 22 (women)) / 2 within age - 10 .. age + 15.
// Results are rounded to one decimal; invalid input (no weight, height or impedance) gives 0.
// The algorithm type, people type and the fifth argument do not change the result.
package com.icomon.icbodyfatalgorithms;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ICBodyFatAlgorithms {

    private ICBodyFatAlgorithms() {
    }

    public static double getBodyFatPercent(double weight, int height, int age, int impedance, double adc,
                                           ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                           ICBodyFatAlgorithmsPeopleType peopleType) {
        Body b = Body.of(weight, height, age, impedance, sex);
        return b == null ? 0 : round(b.fatPercent);
    }

    public static double getVisceralFat(double weight, int height, int age, int impedance, double adc,
                                        ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                        ICBodyFatAlgorithmsPeopleType peopleType) {
        Body b = Body.of(weight, height, age, impedance, sex);
        if (b == null) {
            return 0;
        }
        double bmi = weight / Math.pow(height / 100.0, 2);
        double level = bmi - (b.male ? 13 : 15) + (age - 20) / 10.0;
        return round(clamp(level, 1, 30));
    }

    public static double getSubcutaneousFatPercent(double weight, int height, int age, int impedance, double adc,
                                                   ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                                   ICBodyFatAlgorithmsPeopleType peopleType) {
        Body b = Body.of(weight, height, age, impedance, sex);
        return b == null ? 0 : round(0.9 * b.fatPercent);
    }

    public static double getMoisturePercent(double weight, int height, int age, int impedance, double adc,
                                            ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                            ICBodyFatAlgorithmsPeopleType peopleType) {
        Body b = Body.of(weight, height, age, impedance, sex);
        return b == null ? 0 : round(b.water / weight * 100);
    }

    /**
     * Skeletal muscle as a percentage of weight.
     */
    public static double getSkeletalMuscle(double weight, int height, int age, int impedance, double adc,
                                           ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                           ICBodyFatAlgorithmsPeopleType peopleType) {
        Body b = Body.of(weight, height, age, impedance, sex);
        if (b == null) {
            return 0;
        }
        double skeletalMuscle = 0.401 * b.heightSquaredOverR + (b.male ? 3.825 : 0) - 0.071 * age + 5.102;
        return round(clamp(skeletalMuscle, 0, b.fatFreeMass) / weight * 100);
    }

    /**
     * Bone mineral mass in kg.
     */
    public static double getBoneMass(double weight, int height, int age, int impedance, double adc,
                                     ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                     ICBodyFatAlgorithmsPeopleType peopleType) {
        Body b = Body.of(weight, height, age, impedance, sex);
        return b == null ? 0 : round(b.bone);
    }

    /**
     * Muscle (fat-free mass without bone) as a percentage of weight.
     */
    public static double getMusclePercent(double weight, int height, int age, int impedance, double adc,
                                          ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                          ICBodyFatAlgorithmsPeopleType peopleType) {
        Body b = Body.of(weight, height, age, impedance, sex);
        return b == null ? 0 : round((b.fatFreeMass - b.bone) / weight * 100);
    }

    /**
     * Protein as a percentage of weight.
     */
    public static double getProtein(double weight, int height, int age, int impedance, double adc,
                                    ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                    ICBodyFatAlgorithmsPeopleType peopleType) {
        Body b = Body.of(weight, height, age, impedance, sex);
        return b == null ? 0 : round((b.fatFreeMass - b.water - b.bone) / weight * 100);
    }

    /**
     * Basal metabolic rate in kcal per day.
     */
    public static double getBMR(double weight, int height, int age, int impedance, double adc,
                                ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                ICBodyFatAlgorithmsPeopleType peopleType) {
        if (weight <= 0 || height <= 0) {
            return 0;
        }
        double bmr = 10 * weight + 6.25 * height - 5 * age + (sex == ICBodyFatAlgorithmsSex.Male ? 5 : -161);
        return round(Math.max(bmr, 0));
    }

    public static double getPhysicalAge(double weight, int height, int age, int impedance, double adc,
                                        ICBodyFatAlgorithmsSex sex, ICBodyFatAlgorithmsType type,
                                        ICBodyFatAlgorithmsPeopleType peopleType) {
        Body b = Body.of(weight, height, age, impedance, sex);
        if (b == null) {
            return 0;
        }
        double physicalAge = age + (b.fatPercent - (b.male ? 15 : 22)) / 2;
        return round(clamp(physicalAge, Math.max(age - 10, 1), age + 15));
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Body composition of one measurement (masses in kg).
     */
    private static final class Body {
        boolean male;
        double heightSquaredOverR;
        double fatPercent;
        double fatFreeMass;
        double water;
        double bone;

        static Body of(double weight, int height, int age, int impedance, ICBodyFatAlgorithmsSex sex) {
            if (weight <= 0 || height <= 0 || impedance <= 0) {
                return null;
            }
            Body b = new Body();
            b.male = sex == ICBodyFatAlgorithmsSex.Male;
            double r = impedance;
            b.heightSquaredOverR = (double) height * height / r;
            double ffm = b.male
                    ? -10.68 + 0.65 * b.heightSquaredOverR + 0.26 * weight + 0.02 * r
                    : -9.53 + 0.69 * b.heightSquaredOverR + 0.17 * weight + 0.02 * r;
            b.fatPercent = clamp((weight - ffm) / weight * 100, 3, 60);
            b.fatFreeMass = weight * (1 - b.fatPercent / 100);
            double tbw = b.male
                    ? 1.20 + 0.45 * b.heightSquaredOverR + 0.18 * weight
                    : 3.75 + 0.45 * b.heightSquaredOverR + 0.11 * weight;
            b.water = clamp(tbw, 0.60 * b.fatFreeMass, 0.80 * b.fatFreeMass);
            b.bone = (b.male ? 0.045 : 0.042) * b.fatFreeMass;
            return b;
        }
    }
}
