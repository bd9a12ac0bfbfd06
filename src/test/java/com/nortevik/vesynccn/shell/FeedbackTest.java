/*
 * Drives the help-and-feedback screens in Robolectric and then checks what the cloud from
 * Host.cloud() recorded for the account. Each test builds its own Host in app() and closes it in
 * close(), and each signs in a phone number of its own, so the reports read back through reports()
 * belong to that test alone. The fryer tests reach the help page through helpWithFryer and tapRow.
 * The kettle tests work from a fault code, either raised on a BLE kettle from BleDevices or passed
 * straight to the error screen as an intent extra.
 */
package com.nortevik.vesynccn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.ble.BleDevices;
import standin.ble.Kettle;

/** Help and feedback, reached from the Me page. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private Host host;

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Before
    public void app() {
        host = new Host(null);
    }

    @After
    public void close() {
        host.closeAll();
    }

    /** An account with a fryer, on the help page's list of devices. */
    private void helpWithFryer(String phone) {
        // The account is signed in and given its fryer before launch, so the device list the app
        // loads at start already holds the fryer.
        Host.signIn(phone);
        Host.cloud().addDevice(phone, "WF_AFR_CS158_CN", null, "Fryer");
        host.launch();
        host.waitFor("MainActivity", 8000);
        // Tab 2 is the Me page, where the help entry lives.
        MainScreenTest.tab(host, 2);
        host.click("cl_help_feedback");
        host.waitFor("DeviceFeedbackSelectActivity", 5000);
        // The pause gives the list time to fill; tapRow needs its rows laid out.
        host.settle(1000);
    }

    private void tapRow(int position) {
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, so this only
        // works once the list is on screen.
        host.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The feedback reports the cloud holds for this account. */
    private static JsonArray reports(String phone, String kind) {
        // Keeps only the reports whose "kind" matches, such as "feedback" or "feedbackDeviceErr";
        // with none, the result is an empty array.
        JsonArray all = JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject().getAsJsonArray("reports");
        JsonArray out = new JsonArray();
        for (JsonElement r : all) {
            if (kind.equals(r.getAsJsonObject().get("kind").getAsString())) out.add(r);
        }
        return out;
    }

    /** Picking the fryer opens its FAQ page; from there the user writes and sends feedback with the log and a photo of the router. */
    @Test
    public void faqThenFeedbackWithLog() {
        // The camera and storage permissions are granted up front, because the router-photo step
        // below goes through the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String phone = "13700000801";
        helpWithFryer(phone);
        tapRow(0);
        Activity faq = host.waitFor("DeviceFeedbackH5Activity", 5000);
        // The FAQ address is built from the cloud's base URL and the fryer's CS158 model.
        assertEquals(Host.cloud().baseUrl() + "/html/faq-CS158.html", faq.getIntent().getStringExtra("feedback_url"));

        host.click("tv_feedback_questions");
        Activity feedback = host.waitFor("DeviceFeedbackActivity", 5000);
        // The contact field comes filled in with the account's phone number.
        assertEquals(phone, ((EditText) host.find("et_feedback_my_email")).getText().toString());
        ((EditText) host.find("et_feedback_questtion_content")).setText("The basket squeaks");
        // the router's photo, taken with the camera, shows in the router row
        host.click("iv_feedback_route_model_add_picture");
        host.click("camera_switch");
        // Robolectric runs no camera, so the test takes the capture intent the screen started and
        // answers it with a 40 by 30 bitmap in the "data" extra.
        ShadowActivity.IntentForResult camera = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(feedback).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // The wait leaves time for the photo to be handled before the router row is checked.
        host.settle(4000);
        assertEquals(View.VISIBLE, host.find("rv_route_img").getVisibility());
        host.click("tv_feedback_submit");
        host.waitFor("DeviceFeedbackSuccessActivity", 8000);

        JsonArray sent = reports(phone, "feedback");
        assertEquals(1, sent.size());
        JsonObject data = sent.get(0).getAsJsonObject().getAsJsonObject("data");
        assertTrue(data.toString(), data.toString().contains("The basket squeaks"));
        // A "/files/" path in the sent data shows that the log file went along.
        assertTrue("log file sent: " + data, data.toString().contains("/files/"));
        assertTrue("router photo sent: " + data, data.get("routerImg").getAsString().startsWith(Host.cloud().baseUrl()));
        // The router photo goes only to routerImg; the general picture list stays empty.
        assertEquals(0, data.getAsJsonArray("feedbackImgList").size());
    }

    /** Submit stays off while the question is empty; a contact that is neither a phone number nor an email is refused. */
    @Test
    public void emptyQuestionOrBadContactRefused() {
        String phone = "13700000802";
        helpWithFryer(phone);
        tapRow(0);
        host.waitFor("DeviceFeedbackH5Activity", 5000);
        host.click("tv_feedback_questions");
        host.waitFor("DeviceFeedbackActivity", 5000);
        // Submit is judged by isClickable here; the fault screen below uses isEnabled instead.
        assertFalse("no question yet", host.find("tv_feedback_submit").isClickable());
        ((EditText) host.find("et_feedback_questtion_content")).setText("   ");
        assertFalse("blank question", host.find("tv_feedback_submit").isClickable());
        ((EditText) host.find("et_feedback_questtion_content")).setText("The basket squeaks");
        assertTrue(host.find("tv_feedback_submit").isClickable());
        ((EditText) host.find("et_feedback_my_email")).setText("not a contact");
        host.click("tv_feedback_submit");
        // A refused contact keeps the user on the same screen and sends nothing to the cloud.
        assertEquals("DeviceFeedbackActivity", host.current().getClass().getSimpleName());
        assertEquals(0, reports(phone, "feedback").size());
    }

    /** A kettle fault offers Contact; the user sends the fault code with the account's phone. */
    @Test
    public void kettleFaultReported() {
        String phone = "13700000803";
        String mac = "C0:FF:EE:00:08:03";
        BleDevices.install();
        Kettle kettle = BleDevices.kettle(mac);
        Host.cloud().addDevice(phone, "BT_KTE_VGK-R091S_CN", mac, "Kettle");
        Host.signIn(phone);
        // The kettle is bound to the accountID the cloud holds for this phone, which is read only
        // after sign-in.
        kettle.bind(JsonParser.parseString(Host.cloud().accountState(phone)).getAsJsonObject()
                .getAsJsonObject("userInfo").get("accountID").getAsString());
        host.launch();
        host.waitFor("MainActivity", 8000);
        host.until("the kettle on Home", () -> host.text("Kettle") != null, 10000);
        host.tapText("Kettle");
        host.waitFor("KettleMainActivity", 10000);
        host.until("the kettle connected", kettle::connected, 15000);

        // Fault 0xE3 is expected to reach the cloud as errorCode "E3".
        kettle.fault(0xE3);
        host.settle(2000);
        // pos_btn is the fault dialog's Contact button.
        host.click("pos_btn");
        host.waitFor("FeedbackDeviceErrActivity", 5000);
        assertEquals(phone, ((EditText) host.find("et_feedback_my_email")).getText().toString());
        host.click("bt_commmit");
        // The report is read straight after the tap, with no wait.
        JsonArray sent = reports(phone, "feedbackDeviceErr");
        assertEquals(1, sent.size());
        JsonObject data = sent.get(0).getAsJsonObject().getAsJsonObject("data");
        assertEquals(data.toString(), "E3", data.get("errorCode").getAsString());
        assertEquals(mac, data.get("cid").getAsString());
    }

    /** An empty or malformed contact keeps Submit off. */
    @Test
    public void faultReportNeedsContact() {
        Host.signIn("13700000804");
        // The error screen is opened directly with its three extras, with no kettle or fault
        // needed.
        host.launch(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.nortevik.vesyncbase.feedback.FeedbackDeviceErrActivity.class)
                .putExtra("errorCode", "E1").putExtra("configModel", "BT_KTE_VGK-R091S_CN").putExtra("cid", "k1"));
        EditText contact = (EditText) host.find("et_feedback_my_email");
        contact.setText("");
        assertFalse(host.find("bt_commmit").isEnabled());
        int offColour = ((TextView) host.find("bt_commmit")).getCurrentTextColor();
        // "138000" is neither a full phone number nor an email, so Submit stays off.
        contact.setText("138000");
        assertFalse(host.find("bt_commmit").isEnabled());
        contact.setText("me@example.com");
        assertTrue(host.find("bt_commmit").isEnabled());
        // The colour is compared with the one read while Submit was off.
        assertNotEquals("Submit off has a colour of its own", offColour, ((TextView) host.find("bt_commmit")).getCurrentTextColor());
    }
}
