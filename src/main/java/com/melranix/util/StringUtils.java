/*
 * Splits a string on a literal separator and keeps every empty piece, including a trailing one.
 */
package com.melranix.util;

public class StringUtils {

    /**
     * 按分隔符拆分字符串，保留所有空串
     */
    public static String[] split(String str, String split) {
        // Matches never overlap, so there are at most length / separator length of them, plus two
        // slots for the start sentinel and the end. Example: split("a,,b", ",") stores -1, 1, 2, 4
        // and yields "a", "", "b".
        int[] positions = new int[str.length() / split.length() + 2];
        int length = split.length();
        positions[0] = 0 - length;
        int next = 0;
        int p = 0;
        for (int i = 0; (next = str.indexOf(split, next)) != -1; i++, next = next + length) {
            p = i + 1;
            positions[p] = next;
        }
        positions[p + 1] = str.length();
        String[] result = new String[p + 1];
        for (int i = 0; i < result.length; i++) {
            result[i] = str.substring(positions[i] + length, positions[i + 1]);
        }
        return result;
    }

}
