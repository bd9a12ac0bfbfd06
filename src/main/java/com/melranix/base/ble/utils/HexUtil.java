package com.melranix.base.ble.utils;

/**
 * Hex text of byte arrays, used for log lines and raw request results.
 */
public class HexUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    /**
     * Two lower-case digits per byte, separated by a space when addSpace is set. Null gives "".
     */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (addSpace && i > 0) {
                sb.append(' ');
            }
            sb.append(DIGITS[(data[i] >> 4) & 0x0F]).append(DIGITS[data[i] & 0x0F]);
        }
        return sb.toString();
    }

    public static String encodeHexStr(byte[] data) {
        return formatHexString(data, false);
    }
}
