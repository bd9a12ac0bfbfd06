package com.nortevik.component.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Firmware updates with a Wi-Fi air fryer (WF_AFR_CS158_CN) for which the cloud replacement
 * offers 1.0.3 over the 1.0.2 it runs (stubs/data/cloud/firmware, level 20: a dialog on every
 * visit of the device home).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class FirmwareUpdateTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeAll() {
        Screens.closeAll();
    }

    /** Signs in with a fryer on the account and opens it from the home screen. */
    static Host openFryer(String phone, String model) {
        Host.cloud().addDevice(phone, model, null, "Fryer");
        Host host = Screens.host();
        Host.signIn(phone);
        Screens.toMain(host);
        host.until("the fryer's tile", () -> host.text("Fryer") != null, 10000);
        host.tapText("Fryer");
        host.waitFor("KitchenHomeActivity", 5000);
        // the device home first shows what the appliance can do
        host.tap("iv_close");
        return host;
    }

    /** Opening the device home offers the new firmware; "Cancel" stays there. */
    @Test
    public void deviceHomeOffersNewFirmware() {
        Host host = openFryer("13900001101", "WF_AFR_CS158_CN");
        assertNotNull(host.text("A new firmware version is available"));
        host.tap("btn_firmware_cancel");
        assertNull(host.text("A new firmware version is available"));
        assertEquals("KitchenHomeActivity", host.current().getClass().getSimpleName());
    }

    /** "Firmware update" shows both versions and what the new one brings. */
    @Test
    public void releaseNotesShown() {
        Host host = openFryer("13900001102", "WF_AFR_CS158_CN");
        host.tap("btn_firmware_update");
        host.waitFor("UpdateFirmwareActivity", 5000);
        assertNotNull(host.text("New version 1.0.3 (current version 1.0.2)"));
        assertNotNull(host.text("Faster preheating and steadier temperature control."));
    }

    /** The cloud updates the fryer; the screen follows it until the new version stands. */
    @Test
    public void wifiDeviceUpdatedThroughCloud() {
        String phone = "13900001103";
        Host host = openFryer(phone, "WF_AFR_CS158_CN");
        host.tap("btn_firmware_update");
        host.waitFor("UpdateFirmwareActivity", 5000);
        host.tap("btn_firmware_update");
        assertNotNull(host.text("Updating..."));
        // the device downloads and writes the image meanwhile
        Host.cloud().advanceClock(20);
        host.until("update complete", () -> host.text("Update complete") != null, 40000);
        assertNotNull(host.text("Current version: 1.0.3"));
        assertEquals("1.0.3", firmware(phone).get("mainFw").getAsString());

        host.tap("btn_firmware_update_done");
        assertEquals("KitchenHomeActivity", host.current().getClass().getSimpleName());
    }

    /** Device settings, "Device information" shows the firmware the device runs. */
    @Test
    public void firmwareVersionInDeviceInfo() {
        Host host = openFryer("13900001104", "WF_AFR_CS158_CN");
        host.tap("btn_firmware_cancel");
        host.tap("toolbar_right_icon_container");
        host.waitFor("KitchenSettingActivity", 5000);
        host.tapText("Device information");
        host.waitFor("DeviceInfoActivity", 5000);
        assertNotNull(host.text("1.0.2"));
    }

    /** The account's one device as the cloud replacement holds it. */
    static JsonObject device(String phone) {
        JsonObject state = JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject();
        return state.getAsJsonArray("devices").get(0).getAsJsonObject();
    }

    static JsonObject firmware(String phone) {
        return device(phone).getAsJsonObject("firmware");
    }

    static String cid(String phone) {
        return device(phone).get("cid").getAsString();
    }
}
