// Stands in for the radio link of one Bluetooth LE connection between the phone's GATT client
// (Robolectric's ShadowBluetoothGatt, which answers the app synchronously) and a device stand-in.
package standin.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Takes the place of the phone's GATT callback on the shadow: every callback reaches the app later
 * on the main looper, as it would from the Bluetooth stack, and what the app writes is handed to
 * the device after the write completes. Notifications go out one packet at a time, a connection
 * interval apart, and only on characteristics whose notifications the app switched on.
 */
final class GattLink extends BluetoothGattCallback {
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long CONNECTION_INTERVAL_NANOS = 10_000_000L;

    final BleDevice device;
    final BluetoothGatt gatt;
    private final BluetoothGattCallback phone;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();
    private volatile boolean open = true;
    private int mtu = 23;
    private long lastNotify;

    GattLink(BleDevice device, BluetoothGatt gatt, BluetoothGattCallback phone, List<BluetoothGattService> services) {
        this.device = device;
        this.gatt = gatt;
        this.phone = phone;
        for (BluetoothGattService s : services) {
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                characteristics.put(c.getUuid(), c);
            }
        }
    }

    boolean isOpen() {
        return open;
    }

    BluetoothGattCharacteristic characteristic(UUID uuid) {
        return characteristics.get(uuid);
    }

    /** Whether the app switched on notifications of this characteristic. */
    boolean notifying(UUID uuid) {
        BluetoothGattCharacteristic c = characteristics.get(uuid);
        BluetoothGattDescriptor cccd = c == null ? null : c.getDescriptor(CCCD);
        byte[] enabled = cccd == null ? null : cccd.getValue();
        return open && enabled != null && enabled.length > 0 && (enabled[0] & 0x03) != 0;
    }

    /** Sends value as notifications, split to the link's MTU; dropped unless the app enabled them. */
    void notify(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic c = characteristics.get(uuid);
        if (!notifying(uuid)) {
            return;
        }
        int chunk = mtu - 3;
        for (int from = 0; from < value.length && open; from += chunk) {
            byte[] packet = java.util.Arrays.copyOfRange(value, from, Math.min(value.length, from + chunk));
            long wait = lastNotify + CONNECTION_INTERVAL_NANOS - System.nanoTime();
            if (wait > 0) {
                try {
                    Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            c.setValue(packet);
            phone.onCharacteristicChanged(gatt, c, packet);
            lastNotify = System.nanoTime();
        }
    }

    /** The device ends the connection (power off, reboot); the app hears of it as a link loss. */
    void drop() {
        if (open) {
            org.robolectric.Shadows.shadowOf(gatt).notifyDisconnection(device.mac);
        }
    }

    // ---- from the shadow (the phone's stack) to the app, later, on the main looper ----

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        if (newState == BluetoothProfile.STATE_DISCONNECTED && open) {
            open = false;
            main.post(() -> device.linkClosed(this));
        }
        main.post(() -> phone.onConnectionStateChange(g, status, newState));
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        main.post(() -> phone.onServicesDiscovered(g, status));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
        UUID uuid = c.getUuid();
        main.post(() -> phone.onCharacteristicWrite(g, c, status));
        main.post(() -> {
            if (open) {
                device.written(uuid, value);
            }
        });
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        main.post(() -> phone.onCharacteristicRead(g, c, status));
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
        main.post(() -> phone.onCharacteristicRead(g, c, value, status));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
        main.post(() -> phone.onDescriptorWrite(g, d, status));
    }

    @Override
    public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
        main.post(() -> phone.onDescriptorRead(g, d, status));
    }

    @Override
    public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
        main.post(() -> phone.onDescriptorRead(g, d, status, value));
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
        mtu = newMtu;
        main.post(() -> phone.onMtuChanged(g, newMtu, status));
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
        main.post(() -> phone.onReadRemoteRssi(g, rssi, status));
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt g, int status) {
        main.post(() -> phone.onReliableWriteCompleted(g, status));
    }

    @Override
    public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
        main.post(() -> phone.onPhyUpdate(g, txPhy, rxPhy, status));
    }

    @Override
    public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
        main.post(() -> phone.onPhyRead(g, txPhy, rxPhy, status));
    }

    @Override
    public void onServiceChanged(BluetoothGatt g) {
        main.post(() -> phone.onServiceChanged(g));
    }
}
