/*
 * Robolectric tests of the Bluetooth diagnosis, reached from the start_testing button a Bluetooth
 * kettle's page shows once it gives up connecting. Each test registers a kettle in the cloud,
 * opens the app, taps the kettle and waits for that button before starting the diagnosis. The
 * outcome is checked on screen and in the latest appLog report read from the phone's state by
 * appLog.
 */
package com.nortevik.component.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.google.gson.JsonArray;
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

/** The Bluetooth diagnosis, offered when a device's page cannot reach the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AddDeviceDiagnosisTest {

    @BeforeClass
    public static void cloud() {
        // Started once so both tests use one cloud.
        Host.cloud();
    }

    @Test
    public void diagnosisConnectsOnceTheKettleIsOn() {
        Phone.locationOn();
        BleDevices.install();
        String mac = "C0:11:22:33:55:31";
        Kettle kettle = BleDevices.kettle(mac);
        // The kettle starts powered off so its page fails to connect and offers the diagnosis.
        kettle.power(false);
        String number = "13500000421";
        Host.cloud().addDevice(number, "BT_KTE_VGK-R091S_CN", mac, "Far kettle");
        Phone phone = Phone.open(number);
        // The kettle is bound to the account ID in the phone's stored user info, so the kettle
        // belongs to this account once it is on.
        kettle.bind(phone.state().getAsJsonObject("userInfo").get("accountID").getAsString());

        phone.tap("Far kettle");
        phone.waitUntil(() -> phone.host.find("start_testing") != null && phone.host.find("start_testing").isShown(), 10000);
        // the page gave up connecting and offers the diagnosis
        phone.click("start_testing");
        assertEquals("BluetoothDetectionMainActivity", phone.front().getClass().getSimpleName());
        // The scale's wake-up hint must not show for a kettle.
        assertFalse(phone.shows("Step on the scale to wake it up."));

        kettle.power(true);
        // the success note stays up for three seconds
        boolean told = false;
        // The "Device connected" note lasts about three seconds, so it is polled every 250 for at
        // most 30 rounds (7500 in all) instead of one long wait that could return after it has
        // closed.
        for (int i = 0; i < 30 && !told; i++) {
            phone.waitFor(250);
            told = phone.shows("Device connected");
        }
        assertTrue(told);
        // then the note closes by itself and the diagnosis screen goes
        phone.waitUntil(() -> !"BluetoothDetectionMainActivity".equals(phone.front().getClass().getSimpleName()), 8000);
        assertFalse(phone.shows("Device connected"));
        JsonObject log = appLog(phone);
        assertTrue(log.toString(), log.toString().contains("BluetoothDetection"));
        assertTrue(log.toString(), log.toString().contains("Success"));
    }

    /**
     * Reports are scanned from newest to oldest, so the last appLog is returned; with none, the
     * AssertionError lists every report.
     */
    private static JsonObject appLog(Phone phone) {
        JsonArray reports = phone.state().getAsJsonArray("reports");
        for (int i = reports.size() - 1; i >= 0; i--) {
            JsonObject r = reports.get(i).getAsJsonObject();
            if ("appLog".equals(r.get("kind").getAsString())) return r;
        }
        throw new AssertionError("no app log in " + reports);
    }

    @Test
    public void diagnosisPointsAtLocationServicesWhenTheyAreOff() {
        Phone.locationOn();
        BleDevices.install();
        String number = "13500000422";
        // no kettle near the phone
        Host.cloud().addDevice(number, "BT_KTE_VGK-R091S_CN", "C0:11:22:33:55:32", "Lost kettle");
        Phone phone = Phone.open(number);
        phone.tap("Lost kettle");
        phone.waitUntil(() -> phone.host.find("start_testing") != null && phone.host.find("start_testing").isShown(), 10000);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both location providers are turned off only after the page has offered the diagnosis, so
        // it is the diagnosis that detects this.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        phone.click("start_testing");
        String tip = "Turn on location services so the app can find nearby devices and Wi-Fi networks.";
        phone.waitUntil(() -> phone.shows(tip), 10000);

        assertTrue(phone.shows(tip));
        assertTrue(phone.host.find("bt_try_again").isShown());
        String log = appLog(phone).toString();
        // The log must carry both the location-off reason and a failure result.
        assertTrue(log, log.contains("Gps is turn off") && log.contains("Failure"));
    }
}
