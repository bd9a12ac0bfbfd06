/*
 * Converts between Java numbers and little-endian byte arrays, with the least significant byte at
 * index 0.
 */
package com.nortevik.component.firmware.util;

public class NumberToByteArray {

  /**
   * Reads only b[0] to b[3]. The masks undo sign extension, so {(byte)0xFF,0,0,0} gives 255, not
   * -1.
   */
  public static int smallBytesToInt(byte[] b) {
    return b[3] << 24 & 0xff000000 |
        b[2] << 16 & 0x00ff0000 |
        b[1] << 8 & 0x0000ff00 |
        b[0] & 0x000000ff;
  }

  /**
   * For example, 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
   */
  public static byte[] intToBytesSmall(int value) {
    byte[] src = new byte[4];
    src[0] = (byte) (value);
    src[1] = (byte) (value >>> 8);
    src[2] = (byte) (value >>> 16);
    src[3] = (byte) (value >>> 24);
    return src;
  }

  public static byte[] longToSmallBytes(long x) {
    byte[] ab = new byte[8];
    ab[7] = (byte) (x >>> 56);
    ab[6] = (byte) (x >>> 48);
    ab[5] = (byte) (x >>> 40);
    ab[4] = (byte) (x >>> 32);
    ab[3] = (byte) (x >>> 24);
    ab[2] = (byte) (x >>> 16);
    ab[1] = (byte) (x >>> 8);
    ab[0] = (byte) (x);
    return ab;
  }
}
