/*
 * Sets a fault or an offline state on the device in the cloud replacement, waits for the kitchen
 * home to pick it up on its status poll, then checks the dialog or status card the app shows. The
 * fault test goes on from the dialog to the error report screen. It then reads the submitted
 * report back from the account state.
 */
package com.nortevik.component.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A faulty appliance's dialog and its report; an appliance that goes off line. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class KitchenFaultTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeScreens() {
        KitchenFlow.closeCurrent();
    }

    @Test
    public void faultDialogLeadsToAReportWithAValidAddress() {
        KitchenFlow k = KitchenFlow.openDevice("13800000831", KitchenFlow.CS158);
        Host.cloud().setDeviceFault(k.cid, 11007000);
        // The fault is set on the cloud side only. waitShown allows up to 15 s, longer than the 10
        // s status poll the app waits on.
        k.waitShown("view_status_error", 15000);
        assertTrue(k.shows("E2: heating fault"));
        // neg_btn closes the first fault dialog without making a report.
        k.click("neg_btn");
        // then E3 on the same open home: the bar names it, and a tap on the bar opens its dialog
        Host.cloud().setDeviceFault(k.cid, 11015000);
        k.waitUntil("E3 on the bar", () -> k.shows("E3: device fault"), 15000);
        k.click("view_status_error");
        k.click("pos_btn");
        k.waitFor("FeedbackDeviceErrActivity", 5000);

        EditText address = (EditText) k.host.find("et_feedback_my_email");
        address.setText("not an address");
        // Submit stays disabled while the address field holds text that is not an email address.
        assertFalse(k.host.find("bt_commmit").isEnabled());
        address.setText("cook@example.com");
        k.click("bt_commmit");
        k.waitFor("KitchenHomeActivity", 8000);

        JsonObject report = null;
        // Scans every report of the account and keeps the last feedbackDeviceErr one in the array.
        for (JsonElement r : k.account().getAsJsonArray("reports")) {
            if ("feedbackDeviceErr".equals(r.getAsJsonObject().get("kind").getAsString())) report = r.getAsJsonObject();
        }
        JsonObject data = report.getAsJsonObject("data");
        // The report carries the fault the dialog was opened for, E3, and the device's cid.
        assertEquals("E3", data.get("errorCode").getAsString());
        assertEquals(k.cid, data.get("cid").getAsString());
    }

    @Test
    public void offlineApplianceShowsLostConnectionUntilBack() {
        KitchenFlow k = KitchenFlow.openDevice("13800000832", KitchenFlow.CS100);
        Host.cloud().setDeviceOnline(k.cid, false);
        k.waitShown("view_status_lost_connection", 15000);
        assertTrue(k.shows("The device is offline"));
        // pos_btn closes the offline dialog. The card goes on showing lost connection until the
        // device is set online again.
        k.click("pos_btn");

        Host.cloud().setDeviceOnline(k.cid, true);
        k.waitShown("view_status_standby", 15000);
    }
}
