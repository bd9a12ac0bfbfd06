// Stands in for the Bluetooth LE appliances around the phone (kettle, body scale, V3Pro air fryer
// and CS100 oven) and for the air between them, on top of Robolectric's Bluetooth shadows
// (BluetoothAdapter, BluetoothLeScanner, BluetoothDevice, BluetoothGatt).
package standin.ble;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.connect.MelranixBleSdk;
import com.melranix.base.ble.connect.RegisterDeviceCenter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The devices a test (or the start) puts near the phone. The app finds them with its own scanner,
 * connects with its own managers and talks to them frame by frame, as to the real appliances.
 *
 * <pre>
 * BleDevices.install();                         // once per test, before the app scans
 * Kettle k = BleDevices.kettle("C0:11:22:33:44:01");
 * k.bind(accountId);                            // already added by that account (else in pairing mode)
 * Scale s = BleDevices.scale("C0:11:22:33:44:02");
 * s.step(62.4, 500);                            // someone weighs: live to the app, or stored for later sync
 * WifiDevice f = BleDevices.airFryer("C0:11:22:33:44:03");   // V3Pro in Wi-Fi config mode
 * WifiDevice o = BleDevices.oven("C0:11:22:33:44:04");       // CS100 in Wi-Fi config mode
 * f.router("Home-WiFi", "home1234");            // the Wi-Fi it can join (this one is the default)
 * </pre>
 *
 * Every device: {@link BleDevice#power}, {@link BleDevice#connected}, {@link BleDevice#firmware},
 * {@link BleDevice#drop} (lose the next n frames from the phone), {@link BleDevice#garble} (the
 * next n frames to the phone arrive with a wrong checksum), {@link BleDevice#received} (frames
 * the phone sent). Kettle, Scale and WifiDevice add their own (see each class).
 *
 * <p>Time: the devices run on the main looper's clock (advertising every 100 ms in turn, heating,
 * keep-warm, appointments, Wi-Fi join), so Host.settle or {@code shadowOf(getMainLooper()).idleFor}
 * moves them along (not runToEndOfTasks: the air is never silent while a device is around); a
 * device stops advertising while connected. install() switches off the
 * devices of an earlier test and has the app's Bluetooth SDK forget them (its singletons outlive
 * a Robolectric test); a MAC of your own per test class keeps tests apart all the same.
 */
public final class BleDevices {
    private static final long ADVERTISING_SLOT_MS = 100;
    private static final Map<String, BleDevice> DEVICES = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int turn;
    private static boolean airRunning;

    private BleDevices() {
    }

    /**
     * The phone's Bluetooth on (adapter enabled, with the state broadcast if it was off; Bluetooth
     * and location permissions granted) and no device around yet.
     */
    public static void install() {
        for (BleDevice d : DEVICES.values()) {
            d.power(false);
        }
        DEVICES.clear();
        linksChanged();
        forgetEarlierTests();
        airRunning = false;
        MAIN.removeCallbacksAndMessages(null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) {
            shadowOf(adapter).setEnabled(true);
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        }
    }

    /**
     * Robolectric gives each test a new Bluetooth adapter but keeps the app's static objects: the
     * app's Bluetooth SDK drops the managers, queued connections and saved addresses of earlier
     * tests, as a new process would have none, and its scanner takes this test's adapter (the one
     * it kept may be off, and then it never scans).
     */
    private static void forgetEarlierTests() {
        MelranixBleSdk sdk = MelranixBleSdk.getInstance();
        for (BaseBleManager m : new ArrayList<>(sdk.getConnectedManager().values())) {
            sdk.releaseBaseBleManager(m);
        }
        sdk.getConnectedManager().clear();
        sdk.getUnConnectedCache().clear();
        sdk.getBroadcastManager().clear();
        sdk.isConnecting = false;
        sdk.isLockScan = false;
        sdk.deviceCacheHelper = null;
        sdk.bleScanner.reset();
        sdk.bleScanner.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        RegisterDeviceCenter.getInstance().getCacheMap().clear();
    }

    public static Kettle kettle(String mac) {
        return add(mac, Kettle.class, () -> new Kettle(key(mac)));
    }

    public static Scale scale(String mac) {
        return add(mac, Scale.class, () -> new Scale(key(mac)));
    }

    /** A V3Pro air fryer (model 0x0403), in Wi-Fi config mode. */
    public static WifiDevice airFryer(String mac) {
        return add(mac, WifiDevice.class, () -> new WifiDevice(key(mac), WifiDevice.V3PRO));
    }

    /** A CS100 oven (model 0xC2D9), in Wi-Fi config mode. */
    public static WifiDevice oven(String mac) {
        return add(mac, WifiDevice.class, () -> new WifiDevice(key(mac), WifiDevice.CS100));
    }

    private interface Maker<T> {
        T make();
    }

    private static <T extends BleDevice> T add(String mac, Class<T> type, Maker<T> maker) {
        String key = key(mac);
        BleDevice d = DEVICES.get(key);
        if (d == null) {
            T made = maker.make();
            BluetoothDevice bt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(key);
            shadowOf(bt).setName(made.name);
            shadowOf(bt).setGattConnectionInterceptor(made::accept);
            DEVICES.put(key, made);
            startAir();
            return made;
        }
        if (!type.isInstance(d)) {
            throw new IllegalStateException(key + " is already a " + d.getClass().getSimpleName());
        }
        return type.cast(d);
    }

    private static String key(String mac) {
        String m = mac.toUpperCase(Locale.ROOT);
        if (!BluetoothAdapter.checkBluetoothAddress(m)) {
            throw new IllegalArgumentException("not a Bluetooth address: " + mac);
        }
        return m;
    }

    private static void startAir() {
        if (!airRunning) {
            airRunning = true;
            MAIN.post(BleDevices::advertiseNext);
        }
    }

    /** One advertising slot: the next device that is on and free sends its advertisement to every running scan. */
    private static void advertiseNext() {
        List<BleDevice> devices = new ArrayList<>(DEVICES.values());
        if (devices.isEmpty()) {
            airRunning = false;
            return;
        }
        BleDevice d = devices.get(turn++ % devices.size());
        if (d.powered() && !d.connected()) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothLeScanner scanner = adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
            if (scanner != null) {
                ScanResult result = new ScanResult(adapter.getRemoteDevice(d.mac),
                        ScanRecord.parseFromBytes(d.advertisement()), -55, SystemClock.elapsedRealtimeNanos());
                for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(scanner).getActiveScans()) {
                    ScanCallback callback = scan.scanCallback();
                    if (callback != null && matches(scan.scanFilters(), result)) {
                        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                }
            }
        }
        MAIN.postDelayed(BleDevices::advertiseNext, ADVERTISING_SLOT_MS);
    }

    /** The phone's list of GATT connections (BluetoothManager.getConnectionState) follows the links. */
    static void linksChanged() {
        ShadowBluetoothManager.reset();
        BluetoothManager manager = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class);
        for (BleDevice d : DEVICES.values()) {
            if (d.connected()) {
                shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED,
                        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(d.mac));
            }
        }
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters == null || filters.isEmpty()) {
            return true;
        }
        for (ScanFilter f : filters) {
            if (f.matches(result)) {
                return true;
            }
        }
        return false;
    }
}
