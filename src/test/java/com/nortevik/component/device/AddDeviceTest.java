package com.nortevik.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortevik.component.device.adddevice.model.DeviceWiFi;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ble.BleDevices;
import standin.wifi.WifiDeviceStandIn;

/** Adding a device from the Home tab's "+": the model list and the Wi-Fi hotspot setup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AddDeviceTest {
    private static final String HOTSPOT = DeviceWiFi.KITCHEN_WF_AFR_CS158_CN.getWifiName() + "A1B2";
    private static WifiDeviceStandIn fryer;

    @BeforeClass
    public static void cloudAndFryer() throws Exception {
        Host.cloud();
        // The fryer's hotspot server, on this machine; the app is pointed at it as at the device's address.
        fryer = WifiDeviceStandIn.start(Host.cloud(), "cs158aa0001", "AA:BB:CC:00:00:01", "1.0.3")
                .router("Home-WiFi", "home1234");
        System.setProperty("wificonfig.deviceAddress", fryer.address());
        // As on the phone, where Netty hands out unpooled heap buffers.
        System.setProperty("io.netty.allocator.type", "unpooled");
        System.setProperty("io.netty.noPreferDirect", "true");
    }

    @Test
    public void chooseAModelOrANearbyDevice() {
        Phone.locationOn();
        BleDevices.install();
        BleDevices.airFryer("C0:11:22:33:55:01");
        Phone phone = Phone.open("13500000401");
        phone.click("iv_add_device");
        phone.waitUntil(() -> nearby(phone) == 1, 8000);
        assertTrue(phone.shows("Kitchen appliances"));
        assertTrue(phone.shows("Smart Air Fryer CS158"));
        assertTrue(phone.shows("Smart Body Fat Scale ESF551"));
        // the V3 Pro in setup mode nearby is offered above the list
        assertEquals(1, nearby(phone));
        // the first device found unfolds the list: the up arrow folds it, and folded, the bar and the
        // row with the down arrow and the count stay on screen; the down arrow unfolds it again
        phone.waitFor(1000);
        phone.touch("scan_layout_arrow");
        assertTrue(phone.onScreen("iv_back"));
        assertTrue(phone.host.find("ble_scanning_num").isShown());
        phone.touch("scan_layout_arrow");
        assertFalse(phone.host.find("ble_scanning_num").isShown());

        phone.tap("Smart Air Fryer CS158");
        assertTrue(phone.host.find("next_button").isShown());
    }

    @Test
    public void addAWifiFryerThroughItsHotspot() {
        Phone phone = toPasswordPage("13500000402", true);
        phone.type("input_wifi_password", "home1234");
        phone.click("bt_connect");
        phoneJoinsHotspot(phone);
        phone.waitUntil(() -> phone.shows("卧室"), 20000);
        assertEquals("Home-WiFi", fryer.joinedSsid());

        // Room, name and picture of the new device.
        phone.tap("卧室");
        phone.click("bt_next");
        phone.type("input_device_name", "Kitchen fryer");
        phone.click("bt_next");
        phone.click("bt_save");
        JsonObject device = phone.device("cs158aa0001");
        assertEquals("Kitchen fryer", device.get("deviceName").getAsString());
        assertEquals(phone.roomId("卧室"), device.get("roomID").getAsInt());
        // The setup log went up once the device was in.
        JsonObject log = setupLog(phone);
        assertTrue(log.getAsJsonObject("data").get("setupSuccess").getAsBoolean());
        assertEquals("cs158aa0001", log.getAsJsonObject("data").get("cid").getAsString());
    }

    @Test
    public void wrongRouterPasswordEndsOnTheFailureScreen() {
        String number = "13500000403";
        Phone phone = toPasswordPage(number, true);
        // too short: no connecting yet; a space is pointed out
        phone.type("input_wifi_password", "home");
        assertFalse(phone.host.find("bt_connect").isEnabled());
        phone.type("input_wifi_password", "home 123");
        assertTrue(phone.host.find("password_space_tip").isShown());

        phone.type("input_wifi_password", "wrong123");
        assertTrue(phone.host.find("bt_connect").isEnabled());
        phone.click("bt_connect");
        phoneJoinsHotspot(phone);
        phone.waitUntil(() -> phone.host.find("failed_layout") != null && phone.host.find("failed_layout").isShown(), 20000);

        assertTrue(phone.host.find("failed_layout").isShown());
        assertTrue(phone.host.find("bt_restart").isShown());
        assertTrue(phone.shows("Check that the Wi-Fi password is correct."));
        assertEquals(0, phone.devices().size());
        assertFalse(setupLog(phone).getAsJsonObject("data").get("setupSuccess").getAsBoolean());
    }

    @Test
    public void checksBeforeSetupAndAMissingHotspot() {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        Phone.locationOn();
        wifi.setWifiEnabled(false);
        Phone phone = Phone.open("13500000404");
        phone.click("iv_add_device");
        phone.waitFor(1000);
        // Wi-Fi off: asked to turn it on, nothing opens
        phone.tap("Smart Air Fryer CS158");
        assertTrue(phone.shows("Turn on Wi-Fi to add this device"));
        assertNull(phone.host.find("next_button"));
        phone.click("neg_btn");

        // Bluetooth off: the scan title's link opens the sheet, whose Bluetooth switch asks to turn it on
        phone.touch("scan_title");
        phone.touch("bluetooth_switch");
        List<Intent> sent = phone.host.outsideIntents();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, sent.isEmpty() ? null : sent.get(sent.size() - 1).getAction());
        // once it is on (location is on and allowed), the sheet closes
        BleDevices.install();
        phone.waitFor(500);
        assertTrue(phone.host.noDialog());

        // location services off: asked to turn them on
        wifi.setWifiEnabled(true);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        phone.tap("Smart Air Fryer CS158");
        assertTrue(phone.shows("Turn on location services so the app can find nearby devices and Wi-Fi networks."));
    }

    @Test
    public void noHotspotAroundLeadsToManualJoinThenFailure() {
        Phone phone = toPasswordPage("13500000405", false);
        phone.type("input_wifi_password", "home1234");
        phone.click("bt_connect");
        phone.waitUntil(() -> phone.host.find("bt_connected") != null && phone.host.find("bt_connected").isShown(), 15000);
        // the app found no fryer hotspot: the user is asked to join it by hand
        assertTrue(phone.host.find("bt_connected").isShown());
        // still on the home network when saying it is done
        phone.click("bt_connected");
        assertTrue(phone.shows("Could not connect to the device's Wi-Fi."));
    }

    @Test
    public void aNetworkEnteredByHandNeedsAName() {
        Phone phone = toWifiList("13500000406", true);
        phone.tap("Enter Wi-Fi manually");
        phone.type("input_wifi_password", "home1234");
        assertFalse(phone.host.find("bt_connect").isEnabled());
        phone.type("input_wifi_name", "Home-WiFi");
        phone.type("input_wifi_password", "home1234");
        assertTrue(phone.host.find("bt_connect").isEnabled());
    }

    @Test
    public void cantFindTheWifiGivesTipsAndScansAgain() {
        Phone phone = toWifiList("13500000407", false);
        phone.touch("tv_wifi_not_find");
        assertTrue(phone.shows("Can't find your Wi-Fi?"));
        assertTrue(phone.shows("The list shows the 2.4 GHz Wi-Fi networks found nearby."
                + " 5 GHz networks are not listed."));
        assertTrue(phone.shows("Move closer to your router and tap Try again to scan again."
                + " For a hidden network, choose Enter Wi-Fi manually."));
        // a network that came into reach meanwhile is listed once Try again has scanned again
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Office-WiFi", "10:20:30:40:50:61", "[WPA2-PSK-CCMP][ESS]", -50, 2462)));
        phone.click("bt_try_again");
        phone.waitUntil(() -> phone.shows("Office-WiFi"), 15000);
        assertTrue(phone.shows("Office-WiFi"));
    }

    /** Home tab → "+" → CS158 → guide → home Wi-Fi chosen: on the password page. */
    private static Phone toPasswordPage(String number, boolean hotspotAround) {
        Phone phone = toWifiList(number, hotspotAround);
        phone.tap("Home-WiFi");
        return phone;
    }

    /** Home tab → "+" → CS158 → guide: on the list of the networks the phone sees. */
    private static Phone toWifiList(String number, boolean hotspotAround) {
        Context app = RuntimeEnvironment.getApplication();
        Phone.locationOn();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        ArrayList<ScanResult> seen = new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("Home-WiFi", "10:20:30:40:50:60", "[WPA2-PSK-CCMP][ESS]", -45, 2437)));
        if (hotspotAround) {
            seen.add(ShadowScanResult.newInstance(HOTSPOT, "AA:BB:CC:00:00:01", "[ESS]", -40, 2412));
        }
        shadowOf(wifi).setScanResults(seen);
        joined(wifi, "Home-WiFi");

        Phone phone = Phone.open(number);
        phone.click("iv_add_device");
        phone.waitFor(1000);
        phone.tap("Smart Air Fryer CS158");
        phone.click("next_button");
        phone.waitUntil(() -> phone.shows("Home-WiFi"), 15000);
        return phone;
    }

    /** The phone joins the fryer's hotspot once the app asks for it (next to the screen's own network request). */
    private static void phoneJoinsHotspot(Phone phone) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        phone.waitUntil(() -> shadowOf(cm).getNetworkCallbacks().size() >= 2, 15000);
        joined((WifiManager) app.getSystemService(Context.WIFI_SERVICE), HOTSPOT);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onAvailable(ShadowNetwork.newInstance(7));
        }
    }

    private static int nearby(Phone phone) {
        RecyclerView list = (RecyclerView) phone.host.find("scan_device_list");
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static JsonObject setupLog(Phone phone) {
        JsonArray reports = phone.state().getAsJsonArray("reports");
        for (int i = reports.size() - 1; i >= 0; i--) {
            JsonObject r = reports.get(i).getAsJsonObject();
            if ("setupLog".equals(r.get("kind").getAsString())) return r;
        }
        throw new AssertionError("no setup log in " + reports);
    }

    private static void joined(WifiManager wifi, String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }
}
