// Stands in for the frame layer of the appliances' Bluetooth firmware: the device's side of the
// 10-byte-header frames with checksum that the app builds in com.melranix.base.ble.comment.Command.
package standin.ble;

import java.util.Arrays;

/**
 * One frame: {@code A5 | flags | seq | lenLo lenHi | checksum | payloadVersion | cmdLo cmdHi |
 * status | data...}. flags = protocol version (low nibble) | 0x10 ack | 0x20 request | 0x40 error;
 * len = 4 + data length; the checksum makes the sum of all bytes 0xFF (mod 256).
 */
public final class Frame {
    public static final int ACK = 0x10;
    public static final int REQUEST = 0x20;
    public static final int ERROR = 0x40;

    final int flags;
    final int seq;
    final int payloadVersion;
    final int cmd;
    final int status;
    final byte[] data;

    Frame(int flags, int seq, int payloadVersion, int cmd, int status, byte[] data) {
        this.flags = flags;
        this.seq = seq & 0xFF;
        this.payloadVersion = payloadVersion;
        this.cmd = cmd & 0xFFFF;
        this.status = status;
        this.data = data == null ? new byte[0] : data;
    }

    public int cmd() {
        return cmd;
    }

    public int seq() {
        return seq;
    }

    public byte[] data() {
        return data.clone();
    }

    boolean isAck() {
        return (flags & ACK) != 0;
    }

    /** The whole frame on the air, checksum filled in. */
    byte[] bytes() {
        byte[] b = new byte[10 + data.length];
        int len = 4 + data.length;
        b[0] = (byte) 0xA5;
        b[1] = (byte) flags;
        b[2] = (byte) seq;
        b[3] = (byte) len;
        b[4] = (byte) (len >> 8);
        b[6] = (byte) payloadVersion;
        b[7] = (byte) cmd;
        b[8] = (byte) (cmd >> 8);
        b[9] = (byte) status;
        System.arraycopy(data, 0, b, 10, data.length);
        b[5] = (byte) (0xFF - (sum(b) & 0xFF));
        return b;
    }

    /** Expected size of the frame starting at b[0], or -1 while the header is incomplete. */
    static int expectedSize(byte[] b, int available) {
        if (available < 5) {
            return -1;
        }
        return 6 + ((b[3] & 0xFF) | (b[4] & 0xFF) << 8);
    }

    /** A whole frame as received, or null when its magic, length or checksum is wrong. */
    static Frame parse(byte[] b) {
        if (b.length < 10 || (b[0] & 0xFF) != 0xA5 || expectedSize(b, b.length) != b.length
                || (sum(b) & 0xFF) != 0xFF) {
            return null;
        }
        int cmd = (b[7] & 0xFF) | (b[8] & 0xFF) << 8;
        return new Frame(b[1] & 0xFF, b[2] & 0xFF, b[6] & 0xFF, cmd, b[9] & 0xFF, Arrays.copyOfRange(b, 10, b.length));
    }

    private static int sum(byte[] b) {
        int s = 0;
        for (byte x : b) {
            s += x & 0xFF;
        }
        return s;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.format("%04X seq=%d flags=%02X status=%d data=", cmd, seq, flags, status));
        for (byte x : data) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }
}
