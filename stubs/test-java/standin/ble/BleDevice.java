// Stands in for the part every Bluetooth LE appliance of the app shares: advertising with
// manufacturer data (company id 1744), accepting a GATT connection with its services, and
// exchanging frames (standin.ble.Frame) on its command characteristics.
package standin.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * One device: its MAC, model and firmware version, whether it is switched on, and its connection
 * to the phone. Subclasses give the advertisement, the services and the answers to frames.
 */
public abstract class BleDevice {
    static final int COMPANY_ID = 1744;
    static final UUID MAIN_SERVICE = uuid16(0xFFF0);
    static final UUID MAIN_NOTIFY = uuid16(0xFFF1);
    static final UUID MAIN_WRITE = uuid16(0xFFF2);
    static final UUID DEVICE_INFORMATION = uuid16(0x180A);
    static final UUID SOFTWARE_REVISION = uuid16(0x2A28);

    final String mac;
    final int model;
    final String name;
    final Handler main = new Handler(Looper.getMainLooper());
    private final List<Frame> received = new CopyOnWriteArrayList<>();
    private final ByteArrayOutputStream inbox = new ByteArrayOutputStream();
    private String firmware;
    private boolean on = true;
    private int toDrop;
    private int toGarble;
    private int seq;
    GattLink link;

    BleDevice(String mac, int model, String name, String firmware) {
        this.mac = mac;
        this.model = model;
        this.name = name;
        this.firmware = firmware;
    }

    public String mac() {
        return mac;
    }

    public boolean connected() {
        return link != null && link.isOpen();
    }

    /** Switches the device off (it stops advertising and drops its connection) or on again. */
    public void power(boolean on) {
        this.on = on;
        if (!on && link != null) {
            link.drop();
        }
    }

    public boolean powered() {
        return on;
    }

    public String firmware() {
        return firmware;
    }

    /** The Device Information software revision (0x2A28) the device reports from now on. */
    public void firmware(String version) {
        firmware = version;
        if (link != null && link.characteristic(SOFTWARE_REVISION) != null) {
            link.characteristic(SOFTWARE_REVISION).setValue(version.getBytes(StandardCharsets.US_ASCII));
        }
    }

    /** The next n frames from the phone are lost on the way (the device answers none of them). */
    public void drop(int n) {
        toDrop = n;
    }

    /** The next n frames the device sends reach the phone with a wrong checksum (radio noise). */
    public void garble(int n) {
        toGarble = n;
    }

    /** Frames the phone sent on the command characteristic, in order (acks included). */
    public List<Frame> received() {
        return new ArrayList<>(received);
    }

    // ---- for the device types ----

    /** Manufacturer data after the company id (12 bytes, long form). */
    abstract byte[] manufacturerData();

    abstract List<BluetoothGattService> services();

    /** Characteristic the phone writes frames to, and the one the device notifies frames on. */
    UUID commandWrite() {
        return MAIN_WRITE;
    }

    UUID commandNotify() {
        return MAIN_NOTIFY;
    }

    /** A whole, well-formed frame from the phone. */
    abstract void onFrame(Frame f);

    /** Bytes written to a characteristic other than the command one. */
    void onOtherWrite(UUID uuid, byte[] value) {
    }

    void onConnected() {
    }

    void onDisconnected() {
    }

    /** Long-form manufacturer data: version, MAC, model (high byte first), config command, config version, status. */
    final byte[] longForm(int configCmd, int configVersion, int configStatus) {
        byte[] d = new byte[12];
        d[0] = 0x01;
        String[] parts = mac.split(":");
        for (int i = 0; i < 6; i++) {
            d[1 + i] = (byte) Integer.parseInt(parts[i], 16);
        }
        d[7] = (byte) (model >> 8);
        d[8] = (byte) model;
        d[9] = (byte) configCmd;
        d[10] = (byte) configVersion;
        d[11] = (byte) configStatus;
        return d;
    }

    /** The advertising packet: flags, manufacturer data, complete local name. */
    final byte[] advertisement() {
        byte[] m = manufacturerData();
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        out.write(3 + m.length);
        out.write(0xFF);
        out.write(COMPANY_ID & 0xFF);
        out.write(COMPANY_ID >> 8);
        out.write(m, 0, m.length);
        out.write(1 + n.length);
        out.write(0x09);
        out.write(n, 0, n.length);
        return out.toByteArray();
    }

    final void reply(Frame request, int status, byte[] data) {
        send(new Frame(2 | Frame.ACK, request.seq, request.payloadVersion, request.cmd, status, data));
    }

    /** A frame the device starts (a report): request flag set, the device's own sequence. */
    final void report(int cmd, byte[] data) {
        send(new Frame(2 | Frame.REQUEST, seq++, 1, cmd, 0, data));
    }

    final void send(Frame f) {
        if (connected()) {
            byte[] b = f.bytes();
            if (toGarble > 0) {
                toGarble--;
                b[5]++;
            }
            link.notify(commandNotify(), b);
        }
    }

    static BluetoothGattService service(UUID uuid) {
        return new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    }

    static BluetoothGattCharacteristic writable(BluetoothGattService s, UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        s.addCharacteristic(c);
        return c;
    }

    static BluetoothGattCharacteristic notifying(BluetoothGattService s, UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        c.addDescriptor(new BluetoothGattDescriptor(GattLink.CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(c);
        return c;
    }

    final BluetoothGattService deviceInformation() {
        BluetoothGattService s = service(DEVICE_INFORMATION);
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(SOFTWARE_REVISION,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        c.setValue(firmware.getBytes(StandardCharsets.US_ASCII));
        s.addCharacteristic(c);
        return s;
    }

    static UUID uuid16(int short16) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", short16));
    }

    static byte[] le32(long v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    static long le32(byte[] b, int at) {
        return (b[at] & 0xFFL) | (b[at + 1] & 0xFFL) << 8 | (b[at + 2] & 0xFFL) << 16 | (b[at + 3] & 0xFFL) << 24;
    }

    // ---- from BleDevices and GattLink ----

    /** The phone opened a GATT connection to this device's address (from connectGatt). */
    final void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        if (!on) {
            // Nobody answers: the stack gives up after its connection timeout.
            main.postDelayed(() -> shadow.getGattCallback().onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED), 5000);
            return;
        }
        if (link != null) {
            link.drop();
        }
        List<BluetoothGattService> services = services();
        for (BluetoothGattService s : services) {
            shadow.addDiscoverableService(s);
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    shadow.allowCharacteristicNotification(c);
                }
            }
        }
        GattLink l = new GattLink(this, gatt, shadow.getGattCallback(), services);
        shadow.setGattCallback(l);
        link = l;
        inbox.reset();
        main.post(() -> {
            if (link == l) {
                shadow.notifyConnection(mac);
                BleDevices.linksChanged();
                onConnected();
            }
        });
    }

    final void linkClosed(GattLink l) {
        if (link == l) {
            link = null;
            inbox.reset();
            BleDevices.linksChanged();
            onDisconnected();
        }
    }

    /** Bytes the phone wrote; frames on the command characteristic are put together by length. */
    final void written(UUID uuid, byte[] value) {
        if (!uuid.equals(commandWrite())) {
            onOtherWrite(uuid, value);
            return;
        }
        inbox.write(value, 0, value.length);
        byte[] buf = inbox.toByteArray();
        int start = 0;
        while (start < buf.length) {
            if ((buf[start] & 0xFF) != 0xA5) {
                start++;
                continue;
            }
            byte[] rest = java.util.Arrays.copyOfRange(buf, start, buf.length);
            int size = Frame.expectedSize(rest, rest.length);
            if (size < 0 || rest.length < size) {
                break;
            }
            Frame f = Frame.parse(java.util.Arrays.copyOf(rest, size));
            start += f == null ? 1 : size;
            if (f != null) {
                received.add(f);
                if (toDrop > 0) {
                    toDrop--;
                } else {
                    onFrame(f);
                }
            }
        }
        inbox.reset();
        inbox.write(buf, start, buf.length - start);
    }
}
