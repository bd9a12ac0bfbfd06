/*
 * Computes an additive byte checksum and checks framed packets. checkSum1 sums the unsigned bytes
 * modulo 256 and returns the bitwise complement. checkData accepts a frame only if it has a fixed
 * first byte, a clear flag bit, a matching length field, all bytes summing to 255 modulo 256, and
 * a zero byte 9.
 */
package com.melranix.base.ble.utils;

public class CheckSumUtil {
    public static int checkSum1(byte[] data) {
        if (data == null) {
            return 0;
        } else {
            int total = 0;

            int checkSum;
            for (int j = 0; j < data.length; ++j) {
                checkSum = data[j] & 255;
                total += checkSum;
            }

            checkSum = total % 256;
            // The complement is taken on the whole int, so the result is negative and only its low
            // byte matters; for example, a sum of 0x34 gives -0x35, whose low byte is 0xCB.
            return ~checkSum;
        }
    }

    public static boolean checkData(byte[] data) {
        if (data != null && data.length >= 6) {
            if (data[0] != -91) {
                return false;
            } else if ((data[1] & 64) != 0) {
                return false;
            } else {
                // Payload length is little-endian in bytes 3 and 4, and the frame adds 6 bytes
                // around it; for example, 0x04 and 0x00 require a 10-byte array.
                int lengthCheck = (data[3] & 255) + (data[4] << 8);
                lengthCheck += 6;
                if (lengthCheck != data.length) {
                    return false;
                } else {
                    int sum = 0;

                    int checkSum;
                    for (int i = 0; i < data.length; ++i) {
                        checkSum = data[i] & 255;
                        sum += checkSum;
                    }

                    checkSum = sum % 256;
                    return checkSum != 255 ? false : data.length > 9 && data[9] == 0;
                }
            }
        } else {
            return false;
        }
    }
}
