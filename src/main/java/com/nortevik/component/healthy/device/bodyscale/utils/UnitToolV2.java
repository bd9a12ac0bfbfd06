/*
 * Rounds scale readings by the rule chosen in gunitGeneral; g2kg first converts grams to
 * kilograms.
 */
package com.nortevik.component.healthy.device.bodyscale.utils;

/**
 * 体重体脂秤单位转换规则，ruleEnum:
 * <p>
 *   0  精确到0.01，四舍五入
 *   1  精确到0.01，末位为偶数
 *   2  精确到0.05
 *   3  精确到0.1，四舍五入
 *   4  精确到0.1，末位为偶数
 */

public final class UnitToolV2 {

    public static float gunitGeneral(float value, int ruleEnum) {
        switch (ruleEnum) {
            case 0:
                // Rounds half-up to 0.01: 1.235 becomes 1235, plus 5 is 1240, divided by 10 is
                // 124, so the result is 1.24.
                value = (float) ((getInt(value * 1000) + 5) / 10) / 100;
                break;
            case 1:
                // Adds a hundredth before truncating, then steps odd results down: 1.224 gives
                // 123, which is odd, so the result is 1.22.
                value = (float) ((getInt(value * 1000) + 10) / 10);
                if (value % 2 != 0)
                    value--;
                value = value / 100;
                break;
            case 2:
                // Snaps to 0.05 steps: 1.234 gives 125 with last digit 5, so 1.25; 1.228 gives
                // 124, so 1.20.
                int temp = ((int) (value * 1000) + 21) / 10;
                if (temp % 10 >= 5) {
                    value = (float) ((temp / 10) * 10 + 5) / 100;
                } else {
                    value = (float) ((temp / 10) * 10) / 100;
                }
                break;
            case 3:
                value = (float) ((getInt(value * 100) + 5) / 10) / 10;
                break;
            case 4:
                value = (float) ((getInt(value * 100) + 10) / 10);
                if (value % 2 != 0)
                    value--;
                value = value / 10;
                break;
            default:
                break;
        }
        return value;
    }


    public static float g2kg(float value, int ruleEnum) {
        value = value / 1000;
        return gunitGeneral(value, ruleEnum);
    }

    // 小数第一位为9时进位，否则直接取整
    public static int getInt(float value) {
        // A float product that falls just under a whole number, with a tenths digit of 9, counts
        // as that whole number instead of truncating one unit low.
        if ((int) (value * 10) % 10 >= 9) {
            return (int) (value + 1);
        } else {
            return (int) value;
        }
    }
}
