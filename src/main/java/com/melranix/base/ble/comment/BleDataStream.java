/*
 * Accumulates byte chunks in an in-memory buffer, which can be read out as one array and reset for
 * the next message.
 */
package com.melranix.base.ble.comment;

import java.io.ByteArrayOutputStream;

public class BleDataStream {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();


    public boolean write(final byte[] data) {
        if (data == null) {
            return false;
        }
        return write(data, 0, data.length);
    }

    public boolean write(final byte[] data, final int offset, final int length) {
        if (data == null || data.length < offset) {
            return false;
        }
        // The length is clipped to the bytes left after offset; for example, 10 bytes at offset 4
        // with length 20 writes 6. An offset equal to data.length writes nothing and still returns
        // true.
        final int len = Math.min(data.length - offset, length);
        buffer.write(data, offset, len);
        return true;
    }

    public int size() {
        return buffer.size();
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }

    public void clear() {
        buffer.reset();
    }


}
