/*
 * Converts weights among kilograms, pounds and stones and formats them as strings, using
 * BigDecimal arithmetic in which getBigDecimal turns null into zero. Stone strings are built by
 * dividing pounds by 14 at ten decimal places. The quotient is split at the point with the literal
 * split helper, and the fractional stone is multiplied back into pounds. The formatters are static
 * instances shared by every caller.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public final class NumberUtils {
    private static DecimalFormat formatDecimal = new DecimalFormat("0.00");
    public static DecimalFormat formatDecimal1 = new DecimalFormat("0.0");
    private static DecimalFormat formatInt = new DecimalFormat("0");
    /**
     * Pads to at least two integer digits, so 3.25 prints as "03.3" once rounding is HALF_UP.
     */
    public static DecimalFormat formatDecimal3 = new DecimalFormat("00.0");

    public static String formatNumber1ToString(BigDecimal value) {
        return formatDecimal1.format(value);
    }

    public static String formatNumber3ToString(BigDecimal value) {
        // round half up instead of the formatter's default half-even
        formatDecimal3.setRoundingMode(RoundingMode.HALF_UP);
        return formatDecimal3.format(value);
    }

    /**
     * Divides by 0.4535 at ten places, so 1 kg gives 2.2050716648; the double overload below
     * multiplies by 2.2046 instead, and the two give slightly different results.
     */
    public static BigDecimal kgToLb(BigDecimal kg) {
        return bigDecimalDivide(getBigDecimal(kg),
                new BigDecimal("0.4535"),
                10,
                BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Building from String.valueOf keeps the digits the double product prints with, rather than
     * the longer exact binary expansion.
     */
    public static BigDecimal kgToLb(double kg) {
        return new BigDecimal(String.valueOf(kg * 2.2046));
    }

    public static BigDecimal lbToKg(BigDecimal lb) {
        return bigDecimalDivide(getBigDecimal(lb),
                new BigDecimal("2.2046"),
                10,
                BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Double.toString is used so the BigDecimal carries the printed decimal, not the exact binary
     * value of the double.
     */
    public static BigDecimal lbToKg(double lb) {
        return lbToKg(new BigDecimal(Double.toString(lb)));
    }

    public static BigDecimal stToLb(BigDecimal st) {
        return bigDecimalMultiply(getBigDecimal(st), new BigDecimal("14.0"));
    }

    public static BigDecimal lbToSt(BigDecimal lb) {
        return bigDecimalDivide(getBigDecimal(lb),
                new BigDecimal("14.0"),
                10,
                BigDecimal.ROUND_HALF_UP);
    }

    public static String kgToStLb(BigDecimal kg) {
        return lbToStLb(kgToLb(kg));
    }

    public static String kgToStLb(double kg) {
        return kgToStLb(new BigDecimal(Double.toString(kg)));
    }

    public static String kgToStLb2(double kg) {
        return lbToStLb2(kgToLb(kg));
    }

    /**
     * Example: 150 lb gives 150/14 = 10.7142857143, so the stone part is "10". The fraction
     * 0.7142857143 × 14 = 10.0000000002 pounds, which prints as "10:10.0".
     */
    public static String lbToStLb(BigDecimal lb) {
        if (isZero(lb)) {
            return "0:0";
        }

        String temp = lbToSt(lb).toString();
        // A string without a point yields a single element, and the leftover pounds become zero.
        String[] array = split(temp, ".");
        String st = array[0];
        String lbs;
        BigDecimal st2lb;
        if (array.length == 2) {
            lbs = array[1];
            st2lb = stToLb(new BigDecimal("0." + lbs));
        } else {
            st2lb = BigDecimal.ZERO;
        }

        // Rounds the leftover pounds with the same HALF_EVEN mode the formatter uses, so the carry
        // matches what would print. For 27.96 lb the leftover is 13.9599999994, which rounds to
        // 14.0, so the result becomes "2:0.0". Negative input moves the stone count down instead
        // of up.
        if (st2lb.setScale(1, RoundingMode.HALF_EVEN).compareTo(new BigDecimal("14")) >= 0) {
            BigDecimal stone = new BigDecimal(st);
            st = (lb.signum() < 0 ? stone.subtract(BigDecimal.ONE) : stone.add(BigDecimal.ONE)).toString();
            st2lb = BigDecimal.ZERO;
        }

        // DecimalFormat uses the default locale's decimal separator, which can be a comma; this
        // maps it back to a point.
        return (st + ":" + formatNumber1ToString(st2lb)).replaceAll(",", ".");

    }

    /**
     * Rounds pounds to one decimal before dividing, and prints the leftover with two integer
     * digits using HALF_UP. For example, 154.3 lb gives "11:00.3". Zero or null gives "0:00.0".
     */
    public static String lbToStLb2(BigDecimal lb) {
        if (isZero(lb)) {
            return "0:00.0";
        }

        BigDecimal lb2 = lb.setScale(1, BigDecimal.ROUND_HALF_UP);
        String temp = lbToSt(lb2).toString();
        String[] array = split(temp, ".");
        String st = array[0];
        String lbs;
        BigDecimal st2lb;
        if (array.length == 2) {
            lbs = array[1];
            st2lb = stToLb(new BigDecimal("0." + lbs));
        } else {
            st2lb = BigDecimal.ZERO;
        }

        return (st + ":" + formatNumber3ToString(st2lb)).replaceAll(",", ".");
    }

    public static BigDecimal getBigDecimal(BigDecimal value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        return value;
    }

    public static boolean isZero(BigDecimal value) {
        return getBigDecimal(value).compareTo(BigDecimal.ZERO) == 0;
    }

    public static BigDecimal bigDecimalMultiply(BigDecimal v1, BigDecimal v2) {
        return getBigDecimal(v1).multiply(getBigDecimal(v2));
    }

    /**
     * The rounding mode is one of BigDecimal's int constants. A zero or null divisor makes divide
     * throw ArithmeticException.
     */
    public static BigDecimal bigDecimalDivide(BigDecimal v1, BigDecimal v2, int scale, int roundingMode) {
        return getBigDecimal(v1).divide(getBigDecimal(v2), scale, roundingMode);
    }

    /**
     * Splits on the literal text, not a regex, so "." is not a wildcard, and empty pieces are
     * kept. For example, "10.71" gives ["10", "71"]. An empty separator throws ArithmeticException
     * from the integer division that sizes the array.
     */
    public static String[] split(String text, String split) {

        int[] index = new int[text.length() / split.length() + 2];
        // Starting one separator length before zero makes the first search begin at index 0, and
        // lets the first piece start at 0.
        int lastSearchIndex = -split.length();
        index[0] = -split.length();
        int i;
        for (i = 1; (lastSearchIndex = text.indexOf(split, lastSearchIndex + split.length())) != -1; i++) {

            index[i] = lastSearchIndex;
        }
        // Acts as an end marker, so the last piece runs to the end of the text.
        index[i] = text.length();

        String[] result = new String[i];
        for (int j = 0; j < i; j++) {
            result[j] = text.substring(index[j] + split.length(), index[j + 1]);
        }

        return result;

    }

    /**
     * Parses first, then matches the canonical string against the regex. So "+5" and ".5" give
     * true, while "1E3" gives false because its canonical form is "1E+3". Null or unparsable text
     * is caught and gives false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        String tempStr;
        try {
            tempStr = new BigDecimal(str).toString();
        } catch (Exception e) {
            return false;
        }
        return pattern.matcher(tempStr).matches();
    }
}
