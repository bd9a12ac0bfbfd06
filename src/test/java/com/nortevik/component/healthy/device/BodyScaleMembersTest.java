/*
 * Drives the body-scale screens through a Host for each test, then checks the outcome two ways: on
 * the activity the taps end on, and in the account state that ScaleHost.state(phone) reads back
 * from the cloud. Each test signs in with its own phone number and scale address, so no test sees
 * members, settings or reminders saved by another. The cloud is started once for the class, and
 * ScaleHost.closeAll() runs after every test. The same member screen is reached two ways: from
 * settings to manage members, and from the scale's avatar to choose one.
 */
package com.nortevik.component.healthy.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonElement;
import com.nortevik.component.healthy.device.bodyscale.ui.BodyScaleMainActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberEditActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.setting.BodyScaleSettingActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.setting.measureremind.MeasureRemindersActivity;
import com.nortevik.component.healthy.device.common.activity.BluetoothDetectionTipActivity;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ble.Scale;

/** The body-scale jobs on members and settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BodyScaleMembersTest {

    @BeforeClass
    public static void cloud() {
        // Called once before any test of the class, ahead of every sign-in.
        Host.cloud();
    }

    @After
    public void closeScreens() {
        // Runs after each test, passed or failed, so the next test does not start among this one's
        // open screens.
        ScaleHost.closeAll();
    }

    private static boolean hasMember(String phone, String nickname) {
        // Reads the account's subUsers at the moment of the call, so a check made right after a
        // save or delete sees what reached the cloud; an empty array gives false.
        for (JsonElement m : ScaleHost.state(phone).getAsJsonArray("subUsers")) {
            // Nicknames are compared exactly, with case, against the name typed in the editor.
            if (nickname.equals(m.getAsJsonObject().get("nickName").getAsString())) return true;
        }
        return false;
    }

    /** Settings → members: add a member with the editor, then delete it. */
    @Test
    public void manageMembers() {
        Host host = ScaleHost.user();
        // The phone's last four digits repeat in the scale's address, which keeps each test's
        // account and scale apart.
        ScaleHost.ready(host, "13900001211", "C0:00:00:00:12:11");
        host.tap("icon_setting");
        host.tapText("Members");
        assertEquals(MemberActivity.class, host.current().getClass());
        // From settings the list hides the add-member button; adding goes through the toolbar's
        // right icon instead (compare switchMember, where the button shows).
        assertFalse(host.find("btn_add_member").isShown());
        host.tap("right_icon");
        assertEquals(MemberEditActivity.class, host.current().getClass());
        ((EditText) host.find("et_name")).setText("Mia");
        host.tap("cl_female");
        ScaleHost.pickBodyDetails(host);
        host.tap("tv_save");
        assertTrue(hasMember("13900001211", "Mia"));
        assertEquals(MemberActivity.class, host.current().getClass());
        host.tapText("Mia");
        assertEquals(MemberEditActivity.class, host.current().getClass());
        host.tap("right_icon");
        // The editor's right icon offers Delete, and the member is gone from the cloud state right
        // after.
        host.tapText("Delete");
        assertFalse(hasMember("13900001211", "Mia"));
    }

    /** The member chosen on the scale's screen becomes the current one. */
    @Test
    public void switchMember() {
        Host host = ScaleHost.user();
        ScaleHost.signInWithScale("13900001212", "C0:00:00:00:12:12");
        // Profile and member "Bo" are stored before the screen opens, so the scale's screen starts
        // with two members to choose from.
        ScaleHost.completeProfile();
        ScaleHost.addMember("Bo", 2);
        standin.ble.BleDevices.install();
        // A scale is registered at the account's address after install, so the screen opened next
        // can reach it.
        standin.ble.BleDevices.scale("C0:00:00:00:12:12");
        ScaleHost.open(host);
        // The avatar shows one letter of the current member; after choosing Bo it turns to "B".
        assertEquals("L", ScaleHost.text(host, "tv_user_avatar"));
        host.tap("cl_avatar");
        assertEquals(MemberActivity.class, host.current().getClass());
        // choosing a member offers ADD MEMBER, not "Don't save"
        assertTrue(host.find("btn_add_member").isShown());
        assertFalse(host.find("tv_dont_save").isShown());
        host.tapText("Bo");
        assertEquals(BodyScaleMainActivity.class, host.current().getClass());
        assertEquals("B", ScaleHost.text(host, "tv_user_avatar"));
    }

    /** Settings: zero-current mode on switches the scale's impedance measuring off. */
    @Test
    public void zeroCurrentMode() {
        Host host = ScaleHost.user();
        Scale scale = ScaleHost.ready(host, "13900001213", "C0:00:00:00:12:13");
        host.tap("icon_setting");
        assertEquals(BodyScaleSettingActivity.class, host.current().getClass());
        // Flipping the row asks for confirmation; OK sends the change, and the 3000 wait gives it
        // time to reach the scale object returned by ready.
        ScaleHost.switchRow(host, "Zero-current mode");
        host.tapText("OK");
        host.settle(3000);
        assertFalse(scale.impedanceOn());
    }

    /** Settings: a weighing reminder switched on is stored in the cloud. */
    @Test
    public void reminders() {
        Host host = ScaleHost.user();
        ScaleHost.ready(host, "13900001214", "C0:00:00:00:12:14");
        host.tap("icon_setting");
        host.tapText("Measurement reminders");
        assertEquals(MeasureRemindersActivity.class, host.current().getClass());
        host.tap("sb_reminder");
        // The switch turns the first reminder on, and the right text button saves the list.
        host.tap("right_tv");
        host.settle(3000);
        com.google.gson.JsonArray reminders = ScaleHost.state("13900001214").getAsJsonArray("reminders");
        assertEquals(3, reminders.size());
        assertTrue(reminders.get(0).getAsJsonObject().get("isOpen").getAsBoolean());
        // Of the three reminders stored, the first is on and the second stays off; the third is
        // not checked.
        assertFalse(reminders.get(1).getAsJsonObject().get("isOpen").getAsBoolean());
    }

    /** With the scale out of reach, the status opens the Bluetooth tips, then the diagnosis. */
    @Test
    public void bluetoothTips() {
        Host host = ScaleHost.user();
        ScaleHost.signInWithScale("13900001216", "C0:00:00:00:12:16");
        ScaleHost.completeProfile();
        // Unlike switchMember, no scale is registered after install, so the scale is out of reach
        // and the status leads to the tips.
        standin.ble.BleDevices.install();
        ScaleHost.open(host);
        host.tap("tv_status");
        assertEquals(BluetoothDetectionTipActivity.class, host.current().getClass());
        host.tap("bt_start_test");
        // Compared by simple name because that activity class is not imported here.
        assertEquals("BluetoothDetectionMainActivity", host.current().getClass().getSimpleName());
    }
}
