package com.nortevik.component.healthy.device;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ble.Scale;

/** The scale's firmware is updated over Bluetooth (0x8030-0x8033). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScaleFirmwareTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeScreens() {
        ScaleHost.closeAll();
    }

    /** Settings, "Firmware update": the scale gets the cloud's image and runs the new version. */
    @Test
    public void firmwareUpdatedOverBluetooth() {
        String phone = "13900001251";
        Host host = ScaleHost.user();
        Scale scale = ScaleHost.ready(host, phone, "C0:00:00:00:12:51");
        host.tap("icon_setting");
        host.tapText("Firmware update");
        // The tap on the settings row must have opened the update screen before the update button
        // is looked for.
        assertEquals("UpdateFirmwareActivity", host.current().getClass().getSimpleName());
        Host.downloadServiceBinds();
        host.tap("btn_firmware_update");
        // Fails if the completion text has not appeared within 30 seconds.
        host.until("Update complete", () -> host.text("Update complete") != null, 30000);
        assertEquals("1.0.2", scale.firmware());
        // The test adds only this scale to the phone's account, so it is the first device in the
        // list.
        JsonObject device = ScaleHost.state(phone).getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals("1.0.2", device.getAsJsonObject("firmware").get("mainFw").getAsString());
    }
}
