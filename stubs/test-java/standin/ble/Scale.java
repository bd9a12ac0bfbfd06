// Stands in for the Bluetooth body-fat scale VS_BT_SCL_ESF551_CN (model 0x0004): real-time
// measurements, its store of readings taken while no phone listened, time sync, the impedance
// switch and the 0x8030-0x8033 firmware update.
package standin.ble;

import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The scale. It advertises pairing mode (config status 1) until a phone first sets its clock
 * (0xA081), then status 0.
 *
 * <p>{@link #step(double, int)}: someone stands on it. With the app connected and listening, it
 * sends real-time measurements (0xA161) as it measures, 300 ms apart on the phone's clock: two
 * unsteady ones, then the steady one; otherwise the reading is stored and handed over with the
 * history pages (0xA174, 10 records a page) until the app clears it (0xA175). With impedance
 * measuring off (0xA179 [0]) the impedance reads 0.
 *
 * <p>Test API: {@link #step}, {@link #stored}, {@link #impedanceOn}, {@link #timeSynced}.
 */
public final class Scale extends BleDevice {
    static final int MODEL = 0x0004;
    private static final int RECORDS_PER_PAGE = 10;

    private static final class Record {
        int index;
        int grams;
        int impedance;
        long time;
        boolean impedanceOn;
    }

    private final List<Record> stored = new ArrayList<>();
    private int nextIndex = 1;
    private boolean impedanceOn = true;
    private boolean timeSynced;
    private long clockOffsetMs;
    // firmware update in progress
    private byte[] update;
    private int packet = 128;

    Scale(String mac) {
        super(mac, MODEL, "Scale", "1.0.0");
    }

    // ---- test API ----

    /** Someone of weightKg with this body impedance (ohm) stands on the scale. */
    public void step(double weightKg, int impedance) {
        Record r = new Record();
        r.grams = (int) Math.round(weightKg * 1000);
        r.impedanceOn = impedanceOn;
        r.impedance = impedanceOn ? impedance : 0;
        r.time = unixSeconds();
        if (connected() && link.notifying(MAIN_NOTIFY)) {
            main.postDelayed(() -> measurement(r.grams * 6 / 10, 0, r.time, false), 300);
            main.postDelayed(() -> measurement(r.grams * 95 / 100, 0, r.time, false), 600);
            main.postDelayed(() -> measurement(r.grams, r.impedance, r.time, true), 900);
        } else {
            r.index = nextIndex++;
            stored.add(r);
        }
    }

    /** Readings waiting for the app. */
    public int stored() {
        return stored.size();
    }

    public boolean impedanceOn() {
        return impedanceOn;
    }

    public boolean timeSynced() {
        return timeSynced;
    }

    // ---- Bluetooth ----

    @Override
    byte[] manufacturerData() {
        return longForm(0x03, 0x01, timeSynced ? 0 : 1);
    }

    @Override
    List<BluetoothGattService> services() {
        List<BluetoothGattService> list = new ArrayList<>();
        BluetoothGattService s = service(MAIN_SERVICE);
        notifying(s, MAIN_NOTIFY);
        writable(s, MAIN_WRITE);
        list.add(s);
        list.add(deviceInformation());
        return list;
    }

    @Override
    void onDisconnected() {
        update = null;
    }

    @Override
    void onFrame(Frame f) {
        byte[] d = f.data;
        switch (f.cmd) {
            case 0xA081: // time [u32 LE unix seconds, i8 zone hours]
                if (d.length < 5) {
                    reply(f, 1, null);
                    break;
                }
                clockOffsetMs = le32(d, 0) * 1000L - System.currentTimeMillis();
                timeSynced = true;
                reply(f, 0, null);
                break;
            case 0xA179: // impedance measuring on/off
                impedanceOn = d.length > 0 && d[0] != 0;
                reply(f, 0, null);
                break;
            case 0xA174: // history page, from 1
                reply(f, 0, historyPage(d.length > 0 ? d[0] & 0xFF : 1));
                break;
            case 0xA175: // clear records [index u16 LE ...]
                for (int i = 0; i + 1 < d.length; i += 2) {
                    int index = (d[i] & 0xFF) | (d[i + 1] & 0xFF) << 8;
                    stored.removeIf(r -> r.index == index);
                }
                reply(f, 0, null);
                break;
            case 0x8030: case 0x8031: case 0x8032: case 0x8033:
                update(f);
                break;
            default:
                if (!f.isAck()) {
                    send(new Frame(2 | Frame.ACK | Frame.ERROR, f.seq, f.payloadVersion, f.cmd, 1, null));
                }
        }
    }

    private byte[] historyPage(int page) {
        int pages = Math.max(1, (stored.size() + RECORDS_PER_PAGE - 1) / RECORDS_PER_PAGE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(page);
        out.write(pages);
        for (int i = (page - 1) * RECORDS_PER_PAGE; i >= 0 && i < stored.size() && i < page * RECORDS_PER_PAGE; i++) {
            Record r = stored.get(i);
            out.write(r.index);
            out.write(r.index >> 8);
            out.write(r.grams);
            out.write(r.grams >> 8);
            out.write(r.grams >> 16);
            out.write(r.impedance);
            out.write(r.impedance >> 8);
            out.writeBytes(le32(r.time));
            out.write(r.impedanceOn ? 1 : 0);
            out.write(0);
        }
        return out.toByteArray();
    }

    private void measurement(int grams, int impedance, long time, boolean steady) {
        report(0xA161, new byte[]{(byte) grams, (byte) (grams >> 8), (byte) (grams >> 16),
                (byte) impedance, (byte) (impedance >> 8),
                (byte) time, (byte) (time >> 8), (byte) (time >> 16), (byte) (time >> 24),
                (byte) (steady ? 1 : 0), (byte) (impedanceOn ? 1 : 0), 0});
    }

    private long unixSeconds() {
        return (System.currentTimeMillis() + clockOffsetMs) / 1000;
    }

    // ---- firmware update: 0x8030 request, 0x8031 chunks asked by offset, 0x8032 load result, 0x8033 result ----

    private void update(Frame f) {
        byte[] d = f.data;
        if (f.cmd == 0x8030 && !f.isAck()) {
            long length = d.length >= 9 ? le32(d, 5) : 0;
            if (length <= 0 || length > 1024 * 1024) {
                reply(f, 0, new byte[]{2, (byte) packet, (byte) (packet >> 8)});
                return;
            }
            update = new byte[(int) length];
            reply(f, 0, new byte[]{0, (byte) packet, (byte) (packet >> 8)});
            report(0x8031, le32(0));
        } else if (f.cmd == 0x8031 && update != null && d.length >= 7) {
            long offset = le32(d, 1);
            int len = (d[5] & 0xFF) | (d[6] & 0xFF) << 8;
            if (offset + len > update.length || d.length < 7 + len) {
                report(0x8032, new byte[]{1});
                return;
            }
            System.arraycopy(d, 7, update, (int) offset, len);
            long next = offset + len;
            if (next < update.length) {
                report(0x8031, le32(next));
            } else {
                report(0x8032, new byte[]{0});
            }
        } else if (f.cmd == 0x8032 && f.isAck() && update != null) {
            String version = Kettle.imageVersion(update);
            update = null;
            if (version != null) {
                firmware(version);
            }
            report(0x8033, new byte[]{0});
        }
    }
}
