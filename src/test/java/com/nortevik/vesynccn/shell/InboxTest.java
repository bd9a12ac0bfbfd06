/*
 * Robolectric tests that drive the message inbox and the push settings screens through a Host,
 * after Host.cloud() has run once for the class. Each test builds its own Host in app() and ends
 * with closeAll() in close(). fryerWithMessageOnMe signs in, adds a device, runs a cook to its end
 * so a message exists, and opens the Me tab. rows() and row() read whichever recyclerView the top
 * screen shows, so the same helpers serve both the device-group list and the message list. The
 * settings tests read the saved values back from the cloud with CloudSide.result.
 */
package com.nortevik.vesynccn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.nortevik.vesyncbase.database.entity.inbox.DeviceMessageGroupEntity;
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity;
import com.nortevik.vesyncbase.utils.MessageRedPointManager;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** The message inbox and the push settings, reached from the Me page. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    private Host host;

    @BeforeClass
    public static void cloud() {
        // Runs once before any test of the class, and so before app() builds the first Host.
        Host.cloud();
    }

    @Before
    public void app() {
        // A new Host for every test; close() ends its activities, so no screen carries over to the
        // next test.
        host = new Host(null);
    }

    @After
    public void close() {
        host.closeAll();
    }

    /** An account with a fryer that has finished a cook, on the Me page. */
    private String fryerWithMessageOnMe(String phone) {
        // Signing in before launch() sends the start to MainActivity rather than to sign-in.
        Host.signIn(phone);
        // The returned cid is what the inbox's device group must carry.
        String cid = Host.cloud().addDevice(phone, "WF_AFR_CS158_CN", null, "Fryer");
        // The finished cook is what puts the "Your food is ready." message into the inbox.
        CloudSide.cookToEnd(cid);
        host.launch();
        host.waitFor("MainActivity", 8000);
        // Position 2 of the bottom bar is the Me page, where iv_message and the red dot live.
        MainScreenTest.tab(host, 2);
        return cid;
    }

    /**
     * T is taken from the assignment's target type, so a wrong type only fails later, as a
     * ClassCastException when an element is read.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> rows() {
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    private View row(int position) {
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, which would
        // throw here; callers settle before using it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Messages come grouped by device; opening one marks it read, and it can be deleted. */
    @Test
    public void readAndDeleteDeviceMessages() {
        String cid = fryerWithMessageOnMe("13700000401");
        host.click("iv_message");
        host.waitFor("InboxMainActivity", 5000);
        // Gives the inbox time to load its groups before rows() reads the adapter.
        host.settle(2000);
        List<DeviceMessageGroupEntity> groups = rows();
        assertEquals(1, groups.size());
        assertEquals("Fryer", groups.get(0).getTitle());
        assertEquals(cid, groups.get(0).getCid());
        // dated today (or yesterday just after midnight), not in 1970
        String date = ((android.widget.TextView) row(0).findViewById(com.nortevik.vesynccn.R.id.tvInboxDate)).getText().toString();
        // For example "9:07 PM" or "03-12 21:07" matches: an optional "MM-dd " prefix, then h:mm
        // or hh:mm with optional AM/PM. A full date with a year does not.
        assertTrue(date, date.matches("(\\d\\d-\\d\\d )?\\d{1,2}:\\d\\d( [AP]M)?"));
        // Checked before the group is opened, because reading its messages clears the dot.
        assertTrue("red dot while unread", MessageRedPointManager.INSTANCE.getRedPoint().getValue());

        host.tap(row(0));
        host.waitFor("InboxDeviceMessageListActivity", 5000);
        host.settle(1000);
        List<MessageEntity> messages = rows();
        // The newest message is expected last; an empty list would make the index -1 and throw.
        assertEquals("Your food is ready.", messages.get(messages.size() - 1).getBody());

        // back on Me, all is read: no red dot
        host.current().finish();
        host.settle(1000);
        // The first finish closes the message list and the second closes the inbox, which leaves
        // MainActivity on top.
        host.current().finish();
        host.waitFor("MainActivity", 3000);
        assertEquals(View.GONE, host.find("v_message_red_dot").getVisibility());

        // a long press on the device's row deletes its messages
        host.click("iv_message");
        host.waitFor("InboxMainActivity", 5000);
        // The long press opens a confirm dialog; pos_btn is its confirm button.
        host.longPress(row(0));
        host.settle(1000);
        host.click("pos_btn");
        assertTrue(rows().isEmpty());
        assertEquals(View.VISIBLE, host.find("tv_no_message").getVisibility());
    }

    /** A long press on one message deletes that message; the device's row goes with its last one. */
    @Test
    public void deleteOneMessage() {
        fryerWithMessageOnMe("13700000404");
        host.click("iv_message");
        host.waitFor("InboxMainActivity", 5000);
        host.settle(1000);
        host.tap(row(0));
        host.waitFor("InboxDeviceMessageListActivity", 5000);
        host.settle(1000);
        // Here row(0) is the single message, because the device's message list is now on top.
        host.longPress(row(0));
        host.settle(1000);
        host.click("pos_btn");
        assertTrue(rows().isEmpty());
        host.current().finish();
        host.settle(1000);
        // After finish() the inbox is on top again, so rows() now reads the group list, which lost
        // the device's row with its last message.
        assertTrue("no device row left", rows().isEmpty());
    }

    /** Tapping a message notification that came without extras opens the inbox. */
    @Test
    public void notificationWithoutExtrasOpensInbox() {
        Host.signIn("13700000405");
        host.launch();
        host.waitFor("MainActivity", 8000);
        // An empty extras string, unlike the JSON payloads in MainScreenTest, must still lead to
        // the inbox.
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(), new NotificationMessage("Welcome", ""));
        host.waitFor("InboxMainActivity", 5000);
    }

    /** The push switches and the quiet hours come from the cloud and go back to it. */
    @Test
    public void pushSettingsSaved() {
        Host.signIn("13700000402");
        host.launch();
        host.waitFor("MainActivity", 8000);
        MainScreenTest.tab(host, 2);
        host.click("cl_settings");
        host.click("tv_message_manage");
        host.waitFor("InboxSettingActivity", 5000);
        host.settle(1000);
        SwitchButton dnd = (SwitchButton) host.find("sb_disturb_switch");
        // The cloud starts with quiet hours off, so the click below turns them on.
        assertFalse(dnd.isChecked());
        // the cloud's quiet hours, 22:00 to 08:00 the next day
        assertTrue(((android.widget.TextView) host.find("tv_disturb_end_time")).getText().toString()
                .startsWith("Next day"));
        host.click("sb_disturb_switch");
        host.click("sb_enable_messages");
        // Each click saves at once, so the cloud already holds both changes; the request body is
        // empty.
        JsonObject saved = CloudSide.result("/cloud/v1/push/getUserPushSettings", new JsonObject());
        assertTrue(saved.get("donotDisturbEnabled").getAsBoolean());
        assertFalse(saved.get("pushMessageEnabled").getAsBoolean());
        // The start time is untouched by the clicks and stays the cloud's value.
        assertEquals("22:00", saved.get("donotDisturbStartTime").getAsString());
    }

    /** Each device's notifications can be turned off. */
    @Test
    public void devicePushTurnedOff() {
        String phone = "13700000403";
        Host.signIn(phone);
        // No cook is needed here: the device only has to exist to get a row in the per-device
        // settings.
        String cid = Host.cloud().addDevice(phone, "WF_AFR_CS158_CN", null, "Fryer");
        host.launch();
        host.waitFor("MainActivity", 8000);
        MainScreenTest.tab(host, 2);
        host.click("cl_settings");
        host.click("tv_message_manage");
        host.click("ll_setting_device_system");
        host.waitFor("InboxDeviceMessageSettingActivity", 5000);
        host.settle(1000);
        // The account has one device, so row 0 is its row, and settings index 0 below is its
        // entry.
        SwitchButton sw = row(0).findViewById(com.nortevik.vesynccn.R.id.sbPushSetting);
        assertTrue(sw.isChecked());
        host.tap(sw);
        // Lets the switch's save reach the cloud before it is read back.
        host.settle(1000);
        JsonObject saved = CloudSide.result("/cloud/v1/push/getDevicePushSettings", new JsonObject());
        JsonObject device = saved.getAsJsonArray("settings").get(0).getAsJsonObject();
        assertEquals(cid, device.get("cid").getAsString());
        assertFalse(device.get("allowNotification").getAsBoolean());
    }
}
