/*
 * Converts between signed Java bytes and unsigned little-endian integers, and splits or rebuilds
 * 16-bit values, for parsing and building byte packets.
 */
package com.melranix.base.ble.utils;

public class ValueInterpreter {
    public static int unsignedByteToInt(byte b) {
        return b & 255;
    }

    public static byte getByte(int b, int pos) {
        int offset = pos * 8;
        int mask = 255 << offset;
        // For example, b=0x1234 with pos 1 gives mask 0xFF00 and returns 0x12; the cast to byte
        // keeps only the low 8 bits of the shifted value.
        int value = (b & mask) >> offset;
        return (byte)value;
    }

    public static int unsignedBytesToInt(byte b0, byte b1) {
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8);
    }

    public static int unsignedBytesToInt(byte b0, byte b1, byte b2, byte b3) {
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8) + (unsignedByteToInt(b2) << 16) + (unsignedByteToInt(b3) << 24);
    }

    public static long buildUint16(byte hi, byte lo) {
        // When the top bit of hi is clear, the result is hi as the high byte and lo as the low
        // byte, so 0x12 and 0x34 give 0x1234; otherwise bit 7 of hi is dropped and the code value
        // of the char constant is added.
        return (hi & 128) == 0 ? (long)((hi & 255) << 8 | lo & 255) : (long)(((hi & 127) << 8 | lo & 255) + '耀');
    }

    public static int getLow4(byte b) {
        return b & 15;
    }

    public static byte hiUint16(long v) {
        return (byte)((int)((v >> 8) & 255L));
    }

    public static byte loUint16(long v) {
        return (byte)((int)(v & 255L));
    }
}
