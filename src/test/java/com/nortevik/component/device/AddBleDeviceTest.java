package com.nortevik.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiManager;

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
import standin.ble.WifiDevice;

/** Adding a device found over Bluetooth from the Home tab's "+" (C16, C17). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AddBleDeviceTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    /** From the model list to the Bluetooth guide (through the install page where there is one). */
    private static Phone chooseModel(String number, String model) {
        Phone.locationOn();
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        Phone phone = Phone.open(number);
        phone.click("iv_add_device");
        phone.waitFor(1000);
        phone.tap(model);
        if (phone.host.find("next_button") != null && phone.host.find("next_button").isShown()) {
            phone.click("next_button");
        }
        return phone;
    }

    /** Room, name and picture of the new device (C18 screens). */
    private static void nameIt(Phone phone, String name) {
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
        String number = "13800000411";
        Phone phone = chooseModel(number, "Smart Air Fryer V3 Pro");
        phone.waitFor(8000);

        // The Wi-Fi networks the fryer sees, read over Bluetooth.
        phone.tap("Home-WiFi");
        phone.type("input_wifi_password", "home1234");
        phone.click("bt_connect");
        phone.waitFor(12000);
        assertEquals("Home-WiFi", fryer.joinedWifi());

        nameIt(phone, "Fryer V3");
        JsonObject device = phone.device(fryer.cid());
        assertNotNull(device);
        assertEquals("Fryer V3", device.get("deviceName").getAsString());
    }

    @Test
    public void addAKettle() {
        BleDevices.install();
        Kettle kettle = BleDevices.kettle("C0:11:22:33:55:21");
        String number = "13800000412";
        Phone phone = chooseModel(number, "Smart Gooseneck Kettle");
        phone.waitFor(8000);

        nameIt(phone, "Tea kettle");
        assertTrue(kettle.bound());
        JsonObject device = phone.device("C0:11:22:33:55:21");
        assertNotNull(device);
        assertEquals("Tea kettle", device.get("deviceName").getAsString());
    }

    @Test
    public void changeTheWifiOfAnOven() {
        BleDevices.install();
        String mac = "C0:11:22:33:55:41";
        WifiDevice oven = BleDevices.oven(mac).router("Office-WiFi", "office99");
        String number = "13800000413";
        Host.cloud().addDevice(number, "WFON_OVN_CS100_CN", oven.cid(), "Big oven", mac, "Home-WiFi");
        Phone.locationOn();
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        Phone phone = Phone.open(number);
        phone.tap("Big oven");
        phone.waitFor(2000);
        phone.click("toolbar_right_icon_container");
        phone.tap("Wi-Fi");
        assertEquals("WifiSettingActivity", phone.front().getClass().getSimpleName());
        assertTrue(phone.shows("Home-WiFi"));

        // the oven in setup mode is found and connected over Bluetooth; it offers the networks it sees
        phone.click("bt_change_wifi");
        phone.waitFor(8000);
        phone.tap("Office-WiFi");
        phone.type("input_wifi_password", "office99");
        phone.click("bt_connect");
        phone.waitFor(12000);
        assertEquals("Office-WiFi", oven.joinedWifi());
        assertEquals("Office-WiFi", phone.device(oven.cid()).get("wifiName").getAsString());
    }
}
