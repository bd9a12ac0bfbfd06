package com.melranix.base.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.connect.MelranixBleSdk;
import com.melranix.base.ble.ota.ChipManufacturerEnum;
import com.melranix.base.ble.ota.OtaConfig;
import com.melranix.base.ble.ota.OtaListener;
import com.melranix.base.ble.ota.OtaManager;
import com.nortevik.vesyncbase.bluetooth.BleManager;
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.BaseBodyScaleBleManager;
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData;
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager;
import com.nortevik.vesyncbase.bluetooth.devices.wifible.WifiBleManager;
import com.nortevik.vesyncbase.networkconfig.btconfig.business.BleConfigClient;
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.business.WiFiBleConfigClient;
import com.nortevik.vesyncbase.networkconfig.wifibleconfig.model.WifiBleMessage;
import com.nortevik.vesyncbase.networkconfig.wificonfig.model.WiFiConfigRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.ble.BleDevices;
import standin.ble.Kettle;
import standin.ble.Scale;
import standin.ble.WifiDevice;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchStandInTest {
    private final Map<String, BaseBleManager> seen = new HashMap<>();

    @Before
    public void phoneWithBluetooth() {
        BleDevices.install();
    }

    @Test
    public void scale() {
        String mac = "C0:02:00:00:00:01";
        Scale scale = BleDevices.scale(mac);
        scale.step(70.2, 480);
        scale.step(71, 470);
        BaseBodyScaleBleManager m = (BaseBodyScaleBleManager) connect(mac);
        assertTrue(waitFor(() -> m.getVersionLiveData().getValue() != null, 3000));
        assertEquals("1.0.0", m.getVersionLiveData().getValue());
        assertEquals(0, (int) first(m.setUTCTime()));
        assertTrue(scale.timeSynced());
        List<WeightingData> history = first(m.getAllHistoryWeightData());
        assertEquals(2, history.size());
        assertEquals(70200, history.get(0).getWeightG());
        assertEquals(470, history.get(1).getImpedance());
        first(m.deleteHistoryWeightData(new ArrayList<>(Arrays.asList(1, 2))));
        assertEquals(0, scale.stored());
        first(m.setDeviceImpedanceEnable(false));
        assertTrue(!scale.impedanceOn());
        m.getRealTimeWeightingUnconfirmedLiveData().observeForever(x -> { });
        scale.step(62.4, 500);
        assertTrue(waitFor(() -> m.getRealTimeWeightingUnconfirmedLiveData().getValue() != null
                && m.getRealTimeWeightingUnconfirmedLiveData().getValue().isStable(), 3000));
        WeightingData w = m.getRealTimeWeightingUnconfirmedLiveData().getValue();
        assertEquals(62400, w.getWeightG());
        assertEquals(0, w.getImpedance());
        System.out.println("SCALE live " + w);
    }

    @Test
    public void scaleOta() throws Exception {
        String mac = "C0:02:00:00:03:01";
        Scale scale = BleDevices.scale(mac);
        BaseBodyScaleBleManager m = (BaseBodyScaleBleManager) connect(mac);
        assertTrue(waitFor(() -> m.getNotificationEnabledLiveData().getValue() != null, 3000));
        File f = new File("stubs/data/cloud/firmware/VS_BT_SCL_ESF551_CN-1.0.2.bin");
        OtaConfig config = new OtaConfig.Builder().filePath(f.getAbsolutePath()).build();
        AtomicReference<Object> result = new AtomicReference<>();
        List<Integer> progress = new ArrayList<>();
        com.melranix.base.ble.request.BaseRequest r = new com.nortevik.component.firmware.ota.NortevikOtaRequest(m, config, "1.0.2");
        r.done(x -> result.set("ok")).fail((c, msg) -> result.set("fail " + c)).progress(progress::add);
        r.enqueue();
        assertTrue(waitFor(() -> result.get() != null, 30000));
        System.out.println("OTA " + result.get() + " progress " + progress);
        assertEquals("ok", result.get());
        assertEquals("1.0.2", scale.firmware());
    }

    @Test
    public void powerOffAndBack() {
        String mac = "C0:02:00:00:04:01";
        Scale scale = BleDevices.scale(mac);
        BaseBleManager m = connect(mac);
        android.bluetooth.BluetoothDevice bd = android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        assertTrue(waitFor(() -> MelranixBleSdk.getInstance().isConnected(bd), 3000));
        scale.power(false);
        assertTrue(waitFor(() -> !MelranixBleSdk.getInstance().isConnected(mac), 3000));
        assertTrue(!MelranixBleSdk.getInstance().isConnected(bd));
        scale.power(true);
        assertTrue(waitFor(() -> MelranixBleSdk.getInstance().isConnected(mac), 10000));
        assertTrue(MelranixBleSdk.getInstance().isConnected(bd));
    }

    @Test
    public void kettleHeats() {
        String mac = "C0:02:00:00:05:01";
        Kettle kettle = BleDevices.kettle(mac);
        KettleBleManager m = (KettleBleManager) connect(mac);
        List<Integer> events = new ArrayList<>();
        m.getEventLiveData().observeForever(events::add);
        AtomicReference<Object> r = new AtomicReference<>();
        m.startWork(1, 80, true).done(r::set).enqueue();
        assertTrue(waitFor(() -> r.get() != null, 3000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(waitFor(() -> events.contains(32), 3000));
        assertEquals(3, kettle.status());
        assertEquals(80, m.getReportedStatusLiveData().getValue().getCurrentTemp());
        assertEquals(3, m.getReportedStatusLiveData().getValue().getStatus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3600));
        assertTrue(waitFor(() -> events.contains(33), 3000));
        assertEquals(0, kettle.status());
        r.set(null);
        m.setAppoint(60, 4, 100, false).done(r::set).enqueue();
        assertTrue(waitFor(() -> r.get() != null, 3000));
        assertEquals(5, kettle.status());
        r.set(null);
        m.quireKettleStatus().done(r::set).enqueue();
        assertTrue(waitFor(() -> r.get() != null, 3000));
        System.out.println("KETTLE " + r.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(1, kettle.status());
        kettle.fault(0xE2);
        assertTrue(waitFor(() -> m.getReportedStatusLiveData().getValue().getErrCode() == 0xE2, 3000));
        kettle.reset();
        assertTrue(waitFor(() -> Boolean.TRUE.equals(m.isResetLiveData().getValue()), 3000));
    }

    @Test
    public void ovenNormalMode() {
        String mac = "C0:02:00:00:06:01";
        WifiDevice oven = BleDevices.oven(mac);
        oven.configMode(false);
        BleManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        WifiBleManager m = MelranixBleSdk.getInstance().genericBleManager(mac, 0xC2D9);
        MelranixBleSdk.getInstance().connect(m).enqueue();
        assertTrue(waitFor(() -> MelranixBleSdk.getInstance().isConnected(mac), 5000));
        AtomicReference<String> r = new AtomicReference<>();
        m.getWifiNotifyDataChangeLiveData().observe(resumed(), r::set);
        waitFor(() -> false, 500);
        oven.stateChanged();
        assertTrue(waitFor(() -> r.get() != null, 3000));
    }

    @Test
    public void kettleOad() throws Exception {
        String mac = "C0:02:00:00:01:01";
        Kettle kettle = BleDevices.kettle(mac);
        KettleBleManager m = (KettleBleManager) connect(mac);
        byte[] image = new byte[1024];
        image[4] = 6; image[5] = 1;
        image[6] = (byte) (image.length / 4); image[7] = (byte) ((image.length / 4) >> 8);
        System.arraycopy("BBBB".getBytes(), 0, image, 8, 4);
        byte[] v = "VERSION=1.0.6\n".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(v, 0, image, 32, v.length);
        File f = File.createTempFile("oad", ".bin");
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(image); }
        OtaConfig config = new OtaConfig.Builder().chipManufacturerEnum(ChipManufacturerEnum.Broadcom).filePath(f.getPath()).build();
        AtomicReference<String> result = new AtomicReference<>();
        OtaManager.getInstance().startUpdate(RuntimeEnvironment.getApplication(), config, m, new OtaListener() {
            @Override public void onstart(String mac) { }
            @Override public void onProgress(String mac, int progress) { }
            @Override public void onSucess(String mac) { result.set("ok"); }
            @Override public void onError(String mac, int code, String message) { result.set("error " + code); }
        });
        assertTrue(waitFor(() -> result.get() != null, 20000));
        assertEquals("ok", result.get());
        assertEquals("1.0.6", kettle.firmware());
    }

    @Test
    public void wifiOnboarding() {
        String mac = "C0:02:00:00:02:01";
        WifiDevice fryer = BleDevices.airFryer(mac);
        startApp();
        assertTrue(waitFor(() -> seen.containsKey(mac), 5000));
        WifiBleManager m = (WifiBleManager) seen.get(mac);
        WiFiBleConfigClient client = new WiFiBleConfigClient(m);
        assertEquals(true, first(client.connect()));
        first(client.keyExchange());
        WifiBleMessage list = first(client.queryWiFiList(1, 1));
        System.out.println("WIFI list " + list.getPayload());
        WifiBleMessage info = first(client.queryDeviceNetworkStatusInfo());
        System.out.println("WIFI info " + info.getPayload());
        assertEquals(fryer.cid(), info.getPayload().optString("cid"));
        List<WifiBleMessage> progress = new ArrayList<>();
        client.observeConfigProgress().subscribe(progress::add, e -> { });
        client.sendConfig(new WiFiConfigRequest("1", "key", "x", "http://127.0.0.1:1", "Home-WiFi", "wrong", "on", false, false));
        assertTrue(waitFor(() -> progress.stream().anyMatch(p -> p.getBusinessHeader().getOpCode().getCode() == 0x8013), 10000));
        System.out.println("WIFI progress " + progress);
        try {
            standin.cloud.CloudServer cloud = standin.cloud.CloudServer.start(0);
            String key = standin.cloud.ScratchKeys.key(cloud, "13800000001", "VS_WFON_AFR_V3PRO_CN");
            progress.clear();
            client.sendConfig(new WiFiConfigRequest("1", key, "x", cloud.baseUrl(), "Home-WiFi", "home1234", "on", false, false));
            assertTrue(waitFor(() -> progress.stream().anyMatch(p -> p.getBusinessHeader().getOpCode().getCode() == 0x8013), 10000));
            System.out.println("WIFI progress2 " + progress + " joined=" + fryer.joinedWifi() + " cfg=" + fryer.inConfigMode());
            cloud.stop();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    private <T> T first(io.reactivex.Observable<T> o) {
        AtomicReference<Object> r = new AtomicReference<>();
        o.subscribe(r::set, r::set);
        assertTrue(waitFor(() -> r.get() != null, 15000));
        if (r.get() instanceof Throwable) throw new AssertionError((Throwable) r.get());
        return (T) r.get();
    }

    private void startApp() {
        BleManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        MelranixBleSdk.getInstance().registerBleScanResultObserver(resumed(), x -> seen.put(x.getMacAddress(), x));
    }

    private BaseBleManager connect(String mac) {
        startApp();
        assertTrue(waitFor(() -> seen.containsKey(mac), 5000));
        BaseBleManager manager = seen.get(mac);
        assertEquals(true, first(new BleConfigClient(manager).connect()));
        return manager;
    }

    private static boolean waitFor(BooleanSupplier condition, long maxMillis) {
        for (long waited = 0; waited < maxMillis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(25); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        return condition.getAsBoolean();
    }

    private static LifecycleOwner resumed() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @NonNull @Override public Lifecycle getLifecycle() { return registry; }
        };
    }
}
