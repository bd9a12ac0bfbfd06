/*
 * Splits a string on a literal separator. It first records where each non-overlapping match
 * starts, then cuts out the text between consecutive positions. Empty pieces, including trailing
 * ones, are kept.
 */
package com.nortevik.component.healthy.device.common.utils;

public class StringUtils {

    /**
     * Do a special split String function, Not use java's split
     */
    public static String[] split(String original, String separator) {
        String str = original;
        String[] results;
        // Sized for the most matches that can fit (length divided by separator length), plus a
        // slot for the start and one for the end.
        int[] indices = new int[str.length() / separator.length() + 2];
        int i = 0;
        // A virtual match just before index 0 makes the first piece start at 0; for "a,b" the
        // positions become -1, 1, 3, giving "a" and "b".
        indices[0] = -separator.length();
        int count = 0;
        int next;
        while ((next = str.indexOf(separator, i)) != -1) {
            indices[++count] = next;
            i = next + separator.length();
        }
        indices[++count] = str.length();
        results = new String[count];
        for (i = 0; i < count; i++) {
            int nextIndex = indices[i + 1];
            int startIndex = indices[i] + separator.length();
            results[i] = str.substring(startIndex, nextIndex);
        }

        return results;
    }
}
