/*
 * Robolectric tests that drive the app through adding or reconfiguring devices found over
 * Bluetooth, on a 360×740 dp screen. The cloud is started once for the class. Each test then
 * installs BleDevices, creates a device with its own MAC, and opens the app for its own phone
 * number. It walks the screens through chooseModel, tapModel and nameIt, and checks both what the
 * device reports (joined network, bound) and the record the cloud keeps for it. The Wi-Fi tests
 * read the networks the device itself sees, so no phone-side Wi-Fi scan results are set up here.
 */
package com.nortevik.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.ble.BleDevices;
import standin.ble.Kettle;
import standin.ble.Scale;
import standin.ble.WifiDevice;

/** Adding a device found over Bluetooth from the Home tab's "+". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AddBleDeviceTest {

    @BeforeClass
    public static void cloud() {
        // Called once before any test, so every Phone opened below talks to the same cloud.
        Host.cloud();
    }

    /** From the model list to the Bluetooth guide (through the install page where there is one). */
    private static Phone chooseModel(String number, String model) {
        // Location and Wi-Fi are switched on first so the "+" flow does not stop on the prompts
        // asking to enable them.
        Phone.locationOn();
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        Phone phone = Phone.open(number);
        phone.click("iv_add_device");
        tapModel(phone, model);
        // Only some models have the install page; find returns null when the page is absent, so
        // both the null check and isShown are needed before tapping next.
        if (phone.host.find("next_button") != null && phone.host.find("next_button").isShown()) {
            assertTrue(phone.shows("Place the device on a flat surface and plug it in."));
            phone.click("next_button");
        }
        return phone;
    }

    /** Taps a model in the list by product line (the same name may also be offered among the nearby devices). */
    private static void tapModel(Phone phone, String model) {
        // Waiting for the model's text inside device_list keeps the find below from missing it,
        // and searching only that list avoids matching the same name among the nearby devices.
        phone.waitUntil(() -> phone.host.find("device_list") != null && Host.findText(phone.host.find("device_list"), model) != null, 8000);
        View v = Host.findText(phone.host.find("device_list"), model);
        if (v == null) throw new AssertionError("no model " + model);
        while (!v.isClickable()) v = (View) v.getParent();
        phone.host.tap(v);
    }

    /** Room, name and picture of the new device. */
    private static void nameIt(Phone phone, String name) {
        // Choosing a room enables bt_next (addAKettle checks it is disabled before), then the name
        // page and the save page follow in that order.
        phone.tap("卧室");
        phone.click("bt_next");
        phone.type("input_device_name", name);
        phone.click("bt_next");
        phone.click("bt_save");
    }

    @Test
    public void addAV3ProFryerOverBluetooth() {
        BleDevices.install();
        WifiDevice fryer = BleDevices.airFryer("C0:11:22:33:55:11");
        String number = "13500000411";
        Phone phone = chooseModel(number, "Smart Air Fryer V3 Pro");
        // Home-WiFi appears only once the app has read the fryer's network list over Bluetooth, so
        // this wait also covers the Bluetooth connection.
        phone.waitUntil(() -> phone.shows("Home-WiFi"), 15000);

        // The Wi-Fi networks the fryer sees, read over Bluetooth.
        phone.tap("Home-WiFi");
        phone.type("input_wifi_password", "home1234");
        phone.click("bt_connect");
        phone.waitUntil(() -> phone.shows("卧室"), 20000);
        // joinedWifi is the network the fryer actually joined with the password sent, not just
        // what the screen claims.
        assertEquals("Home-WiFi", fryer.joinedWifi());

        nameIt(phone, "Fryer V3");
        // The Wi-Fi fryer's cloud record is keyed by its cid, not by its MAC as for the kettle and
        // scale below.
        JsonObject device = phone.device(fryer.cid());
        assertNotNull(device);
        assertEquals("Fryer V3", device.get("deviceName").getAsString());
    }

    @Test
    public void wrongPasswordOverBluetoothThenTryAgain() {
        BleDevices.install();
        WifiDevice fryer = BleDevices.airFryer("C0:11:22:33:55:12");
        Phone phone = chooseModel("13500000415", "Smart Air Fryer V3 Pro");
        phone.waitUntil(() -> phone.shows("Home-WiFi"), 15000);
        phone.tap("Home-WiFi");
        phone.type("input_wifi_password", "wrong123");
        phone.click("bt_connect");
        // bt_restart appearing marks the failure screen, checked next together with its password
        // hint.
        phone.waitUntil(() -> phone.host.find("bt_restart") != null && phone.host.find("bt_restart").isShown(), 15000);
        assertTrue(phone.host.find("failed_layout").isShown());
        assertTrue(phone.shows("Check that the Wi-Fi password is correct."));
        // After the wrong password the fryer has joined nothing, so the retry below starts from a
        // clean state.
        assertNull(fryer.joinedWifi());

        // try again: back to the fryer's networks, still connected over Bluetooth
        phone.click("bt_restart");
        phone.waitUntil(() -> phone.shows("Home-WiFi"), 10000);
        phone.tap("Home-WiFi");
        phone.type("input_wifi_password", "home1234");
        phone.click("bt_connect");
        phone.waitUntil(() -> phone.shows("卧室"), 20000);
        assertEquals("Home-WiFi", fryer.joinedWifi());
    }

    @Test
    public void pullingTheListWithTheFryerGoneStopsTheSpinner() {
        BleDevices.install();
        WifiDevice fryer = BleDevices.airFryer("C0:11:22:33:55:13");
        Phone phone = chooseModel("13500000416", "Smart Air Fryer V3 Pro");
        phone.waitUntil(() -> phone.shows("Home-WiFi"), 15000);
        // Powering the fryer off after its networks are listed leaves the screen open while the
        // Bluetooth link is gone.
        fryer.power(false);
        phone.waitFor(1000);

        // pulling the networks down to scan again: the app says the fryer is gone and stops spinning
        View list = phone.host.find("wifi_list");
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The drag starts 20 px below the list's top and travels 60% of its height; for a 1000 px
        // list that ends 600 px lower.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 20, to = y + list.getHeight() * 0.6f;
        long t = android.os.SystemClock.uptimeMillis();
        // Twelve events 50 ms apart: DOWN at i=0, MOVEs for i=1..10 stepping a tenth of the
        // distance each, and UP at i=11 held at the end point by Math.min(i, 10).
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 50L, action, x, y + (to - y) * Math.min(i, 10) / 10, 0);
            list.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        phone.waitFor(1500);
        assertTrue(phone.shows("Bluetooth disconnected"));
        // The refresh spinner must have stopped after the failed rescan, not just shown the
        // message.
        assertFalse(((SwipeRefreshLayout) phone.host.find("swipe_container")).isRefreshing());
    }

    @Test
    public void addAKettle() {
        BleDevices.install();
        Kettle kettle = BleDevices.kettle("C0:11:22:33:55:21");
        String number = "13500000412";
        Phone phone = chooseModel(number, "Smart Gooseneck Kettle");
        // The kettle has no Wi-Fi step, so the flow goes straight from the model to the room page.
        phone.waitUntil(() -> phone.shows("卧室"), 15000);

        // no room chosen yet, then a blank name: neither is taken
        assertFalse(phone.host.find("bt_next").isEnabled());
        phone.tap("卧室");
        phone.click("bt_next");
        // A name of only spaces counts as blank; staying on input_device_name shows it was
        // refused.
        phone.type("input_device_name", "   ");
        phone.click("bt_next");
        assertTrue(phone.host.find("input_device_name").isShown());
        phone.type("input_device_name", "Tea kettle by the window of the kitchen");
        phone.click("bt_next");
        phone.click("bt_save");
        assertTrue(kettle.bound());
        // A Bluetooth-only kettle is looked up in the cloud by its MAC; the long name must come
        // back whole.
        JsonObject device = phone.device("C0:11:22:33:55:21");
        assertNotNull(device);
        assertEquals("Tea kettle by the window of the kitchen", device.get("deviceName").getAsString());
    }

    @Test
    public void changeTheWifiOfAnOven() {
        BleDevices.install();
        String mac = "C0:11:22:33:55:41";
        // router sets the network and password the oven can join, which differ from the Home-WiFi
        // the cloud record starts with.
        WifiDevice oven = BleDevices.oven(mac).router("Office-WiFi", "office99");
        String number = "13500000413";
        Host.cloud().addDevice(number, "WFON_OVN_CS100_CN", oven.cid(), "Big oven", mac, "Home-WiFi");
        Phone.locationOn();
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        Phone phone = Phone.open(number);
        phone.waitUntil(() -> phone.shows("Big oven"), 5000);
        phone.tap("Big oven");
        phone.waitUntil(() -> phone.host.find("toolbar_right_icon_container") != null, 5000);
        // Prompts that open over the device page would otherwise catch the click on the settings
        // icon.
        phone.host.closePrompts();
        phone.click("toolbar_right_icon_container");
        phone.tap("Wi-Fi");
        assertEquals("WifiSettingActivity", phone.front().getClass().getSimpleName());
        assertTrue(phone.shows("Home-WiFi"));
        assertTrue(phone.shows("Excellent Wi-Fi signal"));   // -55 dBm

        // the oven in setup mode is found and connected over Bluetooth; it offers the networks it sees
        phone.click("bt_change_wifi");
        phone.waitUntil(() -> phone.shows("Office-WiFi"), 15000);
        phone.tap("Office-WiFi");
        phone.type("input_wifi_password", "office99");
        phone.click("bt_connect");
        phone.waitUntil(() -> phone.host.find("bt_done") != null && phone.host.find("bt_done").isShown(), 20000);
        // Both the oven and the cloud record must now name the new network.
        assertEquals("Office-WiFi", oven.joinedWifi());
        assertEquals("Office-WiFi", phone.device(oven.cid()).get("wifiName").getAsString());
    }

    @Test
    public void theScaleIsAddedOnlyOnceItsTermsAreAccepted() {
        BleDevices.install();
        Scale scale = BleDevices.scale("C0:11:22:33:55:51");
        // No Wi-Fi is turned on here: the scale is added over Bluetooth alone.
        Phone.locationOn();
        Phone phone = Phone.open("13500000414");
        phone.click("iv_add_device");
        tapModel(phone, "Smart Body Fat Scale ESF551");
        assertTrue(phone.shows("Adding a device shares its data with the app as described in the Privacy Policy."));
        // declined: the list stays
        phone.click("neg_btn");
        assertTrue(phone.host.find("device_list").isShown());

        tapModel(phone, "Smart Body Fat Scale ESF551");
        phone.click("pos_btn");
        phone.waitUntil(() -> phone.shows("卧室"), 15000);
        nameIt(phone, "Bathroom scale");
        JsonObject device = phone.device(scale.mac());
        assertNotNull(device);
        assertEquals("Bathroom scale", device.get("deviceName").getAsString());
    }
}
