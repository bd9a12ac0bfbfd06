package com.nortevik.component.kettle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Calendar;
import java.util.regex.Pattern;

/** The kettle's schedule, settings, faults and reset, firmware. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class KettleMoreTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    /**
     * Heating scheduled for the next full hour: the kettle and the schedule screen wait for
     * it; when that time comes the kettle heats and its screen says so.
     */
    @Test
    public void schedulesHeating() {
        KettleFlow k = KettleFlow.open("13810000106", "C0:10:00:00:01:06");

        k.click("homeTvAppoint");
        k.waitFor("KettleAppointActivity", 5000);
        k.click("appointTvSetBtn");

        k.until(() -> k.kettle.status() == 5, 5000);
        byte[] sent = k.lastSent(0xA3FA);
        int delay = (sent[0] & 0xFF) | (sent[1] & 0xFF) << 8 | (sent[2] & 0xFF) << 16;
        assertTrue("delay " + delay, delay > 0 && delay <= 24 * 3600);
        assertEquals(k.kettle.targetTemp(), sent[5] & 0xFF);
        k.host.settle(3000);
        assertEquals(5, k.kettle.status());
        assertEquals("KettleAppointActivity", k.front().getClass().getSimpleName());
        assertTrue(k.view("appointTvCancelBtn").isShown());

        // "Starts in" follows the phone's clock, minute by minute, to the last minute: half a
        // minute before the start, which lies on a whole minute, the last tick has shown it
        assertTrue(Pattern.matches("Starts in (\\d+ h )?\\d+ min", k.textOf("appointTvRemainingTime")));
        Calendar now = Calendar.getInstance();
        long local = ((now.get(Calendar.HOUR_OF_DAY) * 60L + now.get(Calendar.MINUTE)) * 60 + now.get(Calendar.SECOND)) * 1000 + now.get(Calendar.MILLISECOND);
        long start = Math.round((local + delay * 1000.0) / 60_000) * 60_000;
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start - local - 30_000));
        k.host.settle(1000);
        assertEquals("Starts in 1 min", k.textOf("appointTvRemainingTime").toString());

        k.passUntil(() -> k.kettle.status() != 5, 90);
        k.waitFor("KettleMainActivity", 5000);
        assertEquals(1, k.kettle.status());
        k.until(() -> "Heating".contentEquals(k.textOf("homeTvStatus")), 5000);
        // one kettle screen stands, the one the user scheduled from: Back leads to Home
        k.front().finish();
        k.waitFor("MainActivity", 5000);
    }

    /** Settings: keep-warm time changed to 6 h, the alert tone switched off. */
    @Test
    public void changesKettleSettings() {
        KettleFlow k = KettleFlow.open("13810000107", "C0:10:00:00:01:07");
        k.openSettings();

        k.tap("Keep warm time");
        k.drag("pickerview", 2);
        k.click("iv_right");
        k.until(() -> k.kettle.keepWarmTime() == 6 * 3600, 5000);
        k.until(() -> k.shows("6 h"), 5000);

        k.toggle("Alert tone");
        k.until(() -> !k.kettle.warningTone(), 5000);
    }

    /** A heating fault (E2) is shown, and the user reports it from the dialog. */
    @Test
    public void reportsAFault() {
        KettleFlow k = KettleFlow.open("13810000108", "C0:10:00:00:01:08");

        k.kettle.fault(0xE2);
        k.until(() -> k.shows("E2: heating fault"), 5000);
        k.tap("Contact us");
        k.waitFor("FeedbackDeviceErrActivity", 5000);
        k.click("bt_commmit");

        k.until(() -> report(k, "feedbackDeviceErr") != null, 5000);
        JsonObject data = report(k, "feedbackDeviceErr").getAsJsonObject("data");
        assertEquals("E2", data.get("errorCode").getAsString());
    }

    /** The firmware the cloud offers is sent to the kettle over Beken OAD. */
    @Test
    public void updatesFirmwareOverBluetooth() {
        KettleFlow k = KettleFlow.open("13810000109", "C0:10:00:00:01:09");
        k.openSettings();

        k.tap("Firmware update");
        k.waitFor("UpdateFirmwareActivity", 5000);
        k.until(() -> k.shows("New version 1.0.6 (current version 1.0.5)"), 5000);
        // switched off, the kettle is not connected: the user is asked to connect it, and Okay does
        k.kettle.power(false);
        k.click("btn_firmware_update");
        k.until(() -> k.shows("Connect to the device over Bluetooth first"), 10000);
        k.kettle.power(true);
        k.tap("Okay");
        k.until(() -> k.kettle.connected(), 15000);
        Host.downloadServiceBinds();
        k.click("btn_firmware_update");

        k.until(() -> k.shows("Update complete"), 20000);
        assertEquals("1.0.6", k.kettle.firmware());
        assertEquals("1.0.6", k.device().getAsJsonObject("firmware").get("mainFw").getAsString());
    }

    private static JsonObject report(KettleFlow k, String kind) {
        for (JsonElement e : k.account().getAsJsonArray("reports")) {
            if (kind.equals(e.getAsJsonObject().get("kind").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
