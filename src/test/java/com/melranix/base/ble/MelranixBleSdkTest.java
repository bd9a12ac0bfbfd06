/*
 * Runs the Bluetooth SDK's scanning, connecting and request handling on Robolectric against the
 * devices that BleDevices registers, and checks what reaches the app. Each test registers one or
 * more devices under a MAC address of its own, calls startApp so that scan results collect in the
 * seen map, then drives a manager through a config client or through SimpleBleRequest calls. The
 * SDK singleton outlives a single test, so a test finds its devices by MAC and never by how many
 * results there are. The helpers wait by stepping the main looper against real time, because
 * replies and resend timers run on background threads.
 */
package com.melranix.base.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.melranix.base.ble.comment.Command;
import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.connect.MelranixBleSdk;
import com.melranix.base.ble.request.SimpleBleRequest;
import com.melranix.base.ble.utils.CheckSumUtil;
import com.nortevik.vesyncbase.bluetooth.BleManager;
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.BaseBodyScaleBleManager;
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager;
import com.nortevik.vesyncbase.bluetooth.devices.wifible.WifiBleManager;
import com.nortevik.vesyncbase.bluetooth.model.KettleQueriedStatus;
import com.nortevik.vesyncbase.networkconfig.btconfig.business.BleConfigClient;
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.business.WiFiBleConfigClient;
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.model.WifiBleMessage;
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.OpCode;
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.WiFiConfigRequest;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.ble.BleDevices;
import standin.ble.Frame;
import standin.ble.Kettle;
import standin.ble.WifiDevice;

/** The app's scanner, connect manager and requests against the device stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MelranixBleSdkTest {
    /**
     * Scan results keyed by MAC address, where a repeated result replaces the earlier one. JUnit
     * builds a new test instance for each test, so the map starts empty each time even though the
     * SDK singleton does not.
     */
    private final Map<String, BaseBleManager> seen = new HashMap<>();

    /**
     * Runs before each test, so the devices it sets up are in place before startApp scans.
     */
    @Before
    public void phoneWithBluetooth() {
        BleDevices.install();
    }

    private void startApp() {
        // The BleManager must be initialised with the application before the SDK is asked for scan
        // results.
        BleManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        // The observer needs a lifecycle owner that is already resumed so that it receives results
        // at once; each result arrives as a device manager and is stored under its MAC.
        MelranixBleSdk.getInstance().registerBleScanResultObserver(resumed(), m -> seen.put(m.getMacAddress(), m));
    }

    @Test
    public void scanFindsEachDeviceWithItsModel() {
        BleDevices.kettle("C0:01:00:00:00:01");
        BleDevices.scale("C0:01:00:00:00:02");
        BleDevices.airFryer("C0:01:00:00:00:03");
        BleDevices.oven("C0:01:00:00:00:04");
        startApp();

        List<String> macs = Arrays.asList("C0:01:00:00:00:01", "C0:01:00:00:00:02", "C0:01:00:00:00:03", "C0:01:00:00:00:04");
        // (the scan results the SDK kept from an earlier test may come first)
        assertTrue(waitFor(() -> seen.keySet().containsAll(macs), 5000));
        // Each device type must come back as its own model number and manager class. Here the
        // kettle is expected to map to KettleBleManager, the scale to BaseBodyScaleBleManager and
        // the air fryer to WifiBleManager, while the oven is checked only by its model number.
        assertEquals(0x0C01, seen.get(macs.get(0)).getDeviceConfig().deviceModel);
        assertTrue(seen.get(macs.get(0)) instanceof KettleBleManager);
        assertEquals(0x0004, seen.get(macs.get(1)).getDeviceConfig().deviceModel);
        assertTrue(seen.get(macs.get(1)) instanceof BaseBodyScaleBleManager);
        assertEquals(0x0403, seen.get(macs.get(2)).getDeviceConfig().deviceModel);
        assertTrue(seen.get(macs.get(2)) instanceof WifiBleManager);
        assertEquals(0xC2D9, seen.get(macs.get(3)).getDeviceConfig().deviceModel);
        // all are new, so they advertise their set-up (config) mode
        for (String mac : macs) {
            assertTrue(mac, seen.get(mac).isConfigStatus());
        }
    }

    @Test
    public void kettleIsAddedAndAnswersTheStatusQuery() {
        String mac = "C0:01:00:00:01:01";
        Kettle kettle = BleDevices.kettle(mac);
        // The connect helper asserts that the SDK counts the kettle as connected, so a failure
        // after this point comes from the requests that follow.
        KettleBleManager manager = connect(mac);

        // A successful request returns its result and a failed one returns its fail code, so 0
        // here is the result of adding the account and not an error code.
        Object added = await(manager.addAccount("key-of-this-account"));
        assertEquals(0, added);
        assertTrue(kettle.bound());
        // The answer is only checked to be a String, whatever text the kettle replies with.
        assertTrue(await(manager.startWork(4, 100, true)) instanceof String);
        // The queried status must show the values that startWork set: target temperature 100 and
        // keep warm on, with a keep-warm time of 3600.
        KettleQueriedStatus status = (KettleQueriedStatus) await(manager.quireKettleStatus());

        assertEquals(1, status.getStatus());
        assertEquals(100, status.getTargetTemp());
        assertEquals(1, status.getKeepWarmStatus());
        assertEquals(3600, status.getKeepWarmTime());
        // the kettle then reports its water warming up
        assertTrue(waitFor(() -> manager.getReportedStatusLiveData().getValue() != null
                && manager.getReportedStatusLiveData().getValue().getCurrentTemp() > 25, 5000));
    }

    @Test
    public void wifiConfigOverBluetoothReportsAWrongPassword() {
        String mac = "C0:01:00:00:04:01";
        BleDevices.airFryer(mac);
        startApp();
        assertTrue(waitFor(() -> seen.containsKey(mac), 5000));
        // The config client is built on the scanned manager itself, which is cast because the air
        // fryer is expected to scan as a WifiBleManager.
        WiFiBleConfigClient client = new WiFiBleConfigClient((WifiBleManager) seen.get(mac));
        List<WifiBleMessage> reports = new ArrayList<>();
        // The subscription is made before any config is sent so that no progress report is missed;
        // errors are ignored, so only the reports list is checked.
        client.observeConfigProgress().subscribe(reports::add, e -> { });

        // Chaining with flatMap makes the key exchange start only after connect has emitted, and
        // first() waits for the exchange's first value or throws its error.
        first(client.connect().flatMap(x -> client.keyExchange()));
        WifiBleMessage list = first(client.queryWiFiList(1, 1));
        assertEquals("Home-WiFi", list.getPayload().optJSONArray("wifiList").optJSONObject(0).optString("SSID"));
        // The wrong password should make the device send two reports, a connect info report
        // followed by a config result that carries err 1.
        client.sendConfig(new WiFiConfigRequest("1", "key", "", "", "Home-WiFi", "not-the-password", "on", false, false));

        assertTrue(waitFor(() -> reports.size() == 2, 5000));
        assertEquals(OpCode.OP_CONNECT_INFO_REPORT, reports.get(0).getBusinessHeader().getOpCode());
        assertEquals(OpCode.OP_CONFIG_RESULT_REPORT, reports.get(1).getBusinessHeader().getOpCode());
        assertEquals(1, reports.get(1).getPayload().optInt("err"));
    }

    @Test
    public void frameRules() {
        // Three data bytes give a 13-byte frame, and byte 1 must read 0x22 for version 2 as built
        // here. checkData has to accept the frame that assembleCommand produces, otherwise every
        // rejection case below proves nothing.
        byte[] frame = new Command.Builder().version(2).sequenceId(7).payloadVersion(1)
                .payloadCommand(0xA3F8).payloadData(new byte[]{1, 80, 0}).build().assembleCommand().getValue();
        assertEquals(13, frame.length);
        assertEquals(0x22, frame[1]);
        assertTrue(CheckSumUtil.checkData(frame));

        // Adding one to a single byte breaks the checksum while the length stays at 13.
        byte[] corrupted = frame.clone();
        corrupted[11]++;
        assertFalse("checksum", CheckSumUtil.checkData(corrupted));
        // Cutting off the last byte gives a length that no longer matches, so the frame must be
        // refused for its length.
        assertFalse("length", CheckSumUtil.checkData(Arrays.copyOf(frame, 12)));
        byte[] error = new Command.Builder().version(2).payloadCommand(0xA3F8).build().assembleCommand().getValue();
        // Byte 1 rises by 0x40 (0x22 to 0x62) and byte 5 falls by 0x40, so the sum of the bytes
        // stays the same and the only change left is the flag bit.
        error[1] |= 0x40;
        error[5] -= 0x40;
        assertFalse("error flag", CheckSumUtil.checkData(error));
        // A frame that carries a non-zero status code must be refused even though it is well
        // formed.
        byte[] refused = new Command.Builder().version(2).payloadCommand(0xA3F8).payloadStatusCode(1).build().assembleCommand().getValue();
        assertFalse("status", CheckSumUtil.checkData(refused));
        // length and checksum match, but 9 bytes hold no status byte
        assertFalse("too short", CheckSumUtil.checkData(new byte[]{(byte) 0xA5, 0x22, 7, 3, 0, 40, 1, 2, 3}));
    }

    @Test
    public void lostRequestIsSentAgain() {
        String mac = "C0:01:00:00:02:01";
        Kettle kettle = BleDevices.kettle(mac);
        KettleBleManager manager = connect(mac);
        // Dropping one send makes the first frame go unanswered, so the request only succeeds if
        // it is sent again.
        kettle.drop(1);

        assertTrue(await(manager.setStandby()) instanceof String);
        List<Frame> sent = kettle.received();
        assertEquals(2, sent.size());
        // The resent frame keeps the sequence id of the first send rather than taking a new one.
        assertEquals(sent.get(0).seq(), sent.get(1).seq());
    }

    @Test
    public void requestToASilentDeviceFailsAfterThreeSends() {
        String mac = "C0:01:00:00:03:01";
        Kettle kettle = BleDevices.kettle(mac);
        KettleBleManager manager = connect(mac);
        // The kettle never answers, so the request runs out of sends and fails with code -5 after
        // exactly three frames have gone out.
        kettle.drop(Integer.MAX_VALUE);

        assertEquals(-5, await(manager.setWarningTone(0)));
        assertEquals(3, kettle.received().size());
        // The warning tone still reads true, so the 0 that was sent never took effect.
        assertTrue(kettle.warningTone());
    }

    @Test
    public void theLastSendHasItsFullTimeToBeAnswered() throws InterruptedException {
        String mac = "C0:01:00:00:03:02";
        Kettle kettle = BleDevices.kettle(mac);
        KettleBleManager manager = connect(mac);
        // Two dropped sends leave the third as the only one that gets an answer.
        kettle.drop(2);
        AtomicReference<Object> result = new AtomicReference<>();
        SimpleBleRequest<Object> request = manager.setStandby();
        // The callbacks are registered before enqueue and the request is started by hand here, so
        // the test can watch the sends arriving before the result exists.
        request.done(result::set).fail((code, msg) -> result.set(code));
        request.enqueue();

        assertTrue(waitFor(() -> kettle.received().size() == 2, 5000));
        // the third send goes out 1.5 s after the second, and its answer comes 0.4 s later
        Thread.sleep(1900);
        assertTrue(waitFor(() -> result.get() != null, 5000));
        assertTrue(String.valueOf(result.get()), result.get() instanceof String);
        assertEquals(3, kettle.received().size());
    }

    @Test
    public void aLostConnectionLeavesNoReaderBehind() throws InterruptedException {
        String mac = "C0:01:00:00:04:02";
        WifiDevice fryer = BleDevices.airFryer(mac);
        startApp();
        assertTrue(waitFor(() -> seen.containsKey(mac), 5000));
        WifiBleManager manager = (WifiBleManager) seen.get(mac);
        assertTrue(first(new WiFiBleConfigClient(manager).connect()));
        // The manager's executorService is kept before power is cut, because it is the reader
        // thread that must end when the link drops.
        ExecutorService reader = manager.executorService;

        fryer.power(false);
        // The executor must not only be shut down but must also finish its running task within 2
        // s, so no reader thread is left running.
        assertTrue(waitFor(reader::isShutdown, 5000));
        assertTrue(reader.awaitTermination(2, TimeUnit.SECONDS));
    }

    // ---- helpers ----

    private KettleBleManager connect(String mac) {
        startApp();
        assertTrue(waitFor(() -> seen.containsKey(mac), 5000));
        KettleBleManager manager = (KettleBleManager) seen.get(mac);
        assertTrue(first(new BleConfigClient(manager).connect()));
        assertTrue(MelranixBleSdk.getInstance().isConnected(mac));
        return manager;
    }

    /**
     * Both the next value and the error go into one reference, and a Throwable found there is
     * rethrown as an AssertionError. A later value would replace an earlier one, and an Observable
     * that completes empty fails the wait after 10 s.
     */
    private static <T> T first(Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(result::set, result::set);
        assertTrue(waitFor(() -> result.get() != null, 10000));
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    /** The request's result, or its fail code. */
    private static Object await(SimpleBleRequest<?> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        // The callbacks are attached before enqueue so that a request that finishes quickly cannot
        // complete with no one listening.
        request.done(result::set).fail((code, msg) -> result.set(code));
        request.enqueue();
        assertTrue(waitFor(() -> result.get() != null, 10000));
        return result.get();
    }

    /** Runs the main looper along with real time (background threads such as the request timer run meanwhile). */
    private static boolean waitFor(BooleanSupplier condition, long maxMillis) {
        // Each round moves the main looper 50 ms forward and then sleeps 25 ms of real time. For
        // example, maxMillis 5000 gives up to 100 rounds, which is about 2.5 s of real sleep, and
        // background threads keep running all the while.
        for (long waited = 0; waited < maxMillis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The condition is checked once more so that a change during the last round still counts.
        return condition.getAsBoolean();
    }

    private static LifecycleOwner resumed() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                // Field initializers and instance initializer blocks run in the order they are
                // written, so the registry already exists when it is moved to RESUMED.
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }
}
