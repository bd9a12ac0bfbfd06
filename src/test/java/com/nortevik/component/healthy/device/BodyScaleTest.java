package com.nortevik.component.healthy.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortevik.component.healthy.device.bodyscale.ui.BodyScaleMainActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.babymode.BabyModeIntroduceActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.babymode.BabyModeWeighingActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.guide.BodyScaleUserGuideActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.guide.BodyScaleWeightingGuideActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.manualinput.ManualInputActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberEditActivity;
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity;
import com.nortevik.vesynccn.Host;
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ble.Scale;

/** The body-scale jobs of weighing, each reached from the launcher as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BodyScaleTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeScreens() {
        ScaleHost.closeAll();
    }

    /** The scale's screen connects to the scale, sets its clock and shows it connected. */
    @Test
    public void openScale() {
        Host host = ScaleHost.user();
        Scale scale = ScaleHost.ready(host, "13900001201", "C0:00:00:00:12:01");
        assertEquals(BodyScaleMainActivity.class, host.current().getClass());
        assertTrue(scale.connected());
        host.until("the scale's clock set", scale::timeSynced, 5000);
        assertEquals("Connected", ScaleHost.text(host, "tv_status"));
        // the add menu opened by itself on this visit: a tap on its arrow closes it, ADD is back
        assertTrue(host.find("arrow").getWidth() > 0);
        host.tap("arrow");
        assertFalse(host.find("fabMenu").isShown());
        assertTrue(host.find("fab").isShown());
        assertEquals("Add", ((TextView) host.find("fab")).getText().toString());
    }

    /** A new account fills in the profile on the guide, then sees the weighing guide and skips it. */
    @Test
    public void firstRunProfile() {
        Host host = ScaleHost.user();
        ScaleHost.signInWithScale("13900001202", "C0:00:00:00:12:02");
        ScaleHost.open(host);
        assertEquals(BodyScaleUserGuideActivity.class, host.current().getClass());
        host.tap("cl_female");
        ScaleHost.pickBodyDetails(host);
        host.tap("tv_next_step");
        assertEquals(BodyScaleWeightingGuideActivity.class, host.current().getClass());
        JsonObject user = ScaleHost.state("13900001202").getAsJsonObject("userInfo");
        assertEquals(170, user.get("heightCm").getAsInt());
        assertEquals(1, user.get("gender").getAsInt());
        assertEquals("1990-06-15", user.get("birthday").getAsString());
        // the weighing guide opened once: Skip leads to the scale's screen
        host.tap("tv_skip");
        assertEquals(BodyScaleMainActivity.class, host.current().getClass());
    }

    /** A profile that lacks only the birthday keeps its gender through the guide. */
    @Test
    public void guideKeepsGender() {
        Host host = ScaleHost.user();
        ScaleHost.signInWithScale("13900001262", "C0:00:00:00:12:62");
        ScaleHost.saveProfile(new SubUserEntity(0, "Lin", null, 175.0, 2, "", 0L, 0L, null, 0, 70000));
        ScaleHost.open(host);
        assertEquals(BodyScaleUserGuideActivity.class, host.current().getClass());
        ScaleHost.pickBodyDetails(host);
        host.tap("tv_next_step");
        assertEquals(2, ScaleHost.state("13900001262").getAsJsonObject("userInfo").get("gender").getAsInt());
    }

    /** A birthday turned from Feb 29 to a year without one stays in February, on the 28th. */
    @Test
    public void birthdayLeapDayToOtherYear() {
        Host host = ScaleHost.user();
        ScaleHost.signInWithScale("13900001263", "C0:00:00:00:12:63");
        ScaleHost.open(host);
        host.tap("rl_birthday");
        // from 1990-06-15: 1992, February, the 29th, then 1993
        host.drag(host.find("wheel_picker_year"), 2);
        host.drag(host.find("wheel_picker_month"), -4);
        host.drag(host.find("wheel_picker_date"), 14);
        host.drag(host.find("wheel_picker_year"), 1);
        host.tap("btn_date_confirm");
        assertEquals("02/28/1993", ScaleHost.text(host, "tv_birthday"));
    }

    /** Stepping on the scale shows the weight live, computes the body fat and saves it. */
    @Test
    public void weigh() {
        Host host = ScaleHost.user();
        Scale scale = ScaleHost.ready(host, "13900001203", "C0:00:00:00:12:03");
        scale.step(72.4, 500);
        ScaleHost.idle(host, 8000);
        assertEquals("72.40", ScaleHost.text(host, "tv_weight"));
        // each index's level pill shows its word in a colour other than the pill's
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView pill = list.getChildAt(i).findViewById(R.id.tv_status);
            if (pill.isShown()) assertNotEquals(pill.getText().toString(), ((GradientDrawable) pill.getBackground()).getColor().getDefaultColor(), pill.getCurrentTextColor());
        }
        // one weighing screen saved the one steady reading
        assertEquals(1, ScaleHost.weights("13900001203").size());
        JsonObject w = ScaleHost.weights("13900001203").get(0).getAsJsonObject();
        assertEquals(72400, w.get("weightG").getAsInt());
        assertTrue(w.get("bfr").getAsDouble() > 0);
    }

    /**
     * A reading taken while the app was away, near the member's last one, is offered on
     * opening the scale again and saved to the member.
     */
    @Test
    public void assignAwayReading() {
        Host host = ScaleHost.user();
        Scale scale = ScaleHost.ready(host, "13900001204", "C0:00:00:00:12:04");
        scale.step(70.5, 480);
        ScaleHost.idle(host, 8000);
        host.tap("icon_return");
        assertFalse(scale.connected());
        scale.step(70.1, 480);
        assertEquals(1, scale.stored());
        ScaleHost.tapTile(host);
        ScaleHost.idle(host, 5000);
        // the record's member list and Back: the sheet is still white behind its words
        host.tap("cl_user");
        assertEquals(MemberActivity.class, host.current().getClass());
        host.current().onBackPressed();
        host.settle(3000);
        assertEquals(Color.WHITE, host.drawnAt(host.find("tv_select_all")));
        host.tap("tv_save");
        ScaleHost.idle(host, 3000);
        assertEquals(2, ScaleHost.weights("13900001204").size());
        assertEquals(70100, ScaleHost.weights("13900001204").get(1).getAsJsonObject().get("weightG").getAsInt());
        assertEquals(0, scale.stored());
    }

    /** Baby mode weighs the adult holding the baby, then alone, and offers the difference. */
    @Test
    public void babyMode() {
        Host host = ScaleHost.user();
        Scale scale = ScaleHost.ready(host, "13900001205", "C0:00:00:00:12:05");
        // on the first visit the add menu opens by itself
        host.tap("baby_mode");
        assertEquals(BabyModeIntroduceActivity.class, host.current().getClass());
        host.tap("bt_enter_baby_mode");
        assertEquals(BabyModeWeighingActivity.class, host.current().getClass());
        assertEquals("First, weigh yourself holding the baby", ScaleHost.text(host, "tv_baby_mode_introduce_title"));
        scale.step(63.5, 500);
        ScaleHost.idle(host, 3000);
        scale.step(60.0, 500);
        // the difference shows 4 s after the steady reading (the app's 1 s and 3 s waits)
        host.until("the baby's weight", () -> host.text("3.50") != null, 15000);
        // No member weighs about 3.5 kg: the baby is added as a new member with this reading.
        host.tapText("OK");
        assertEquals(MemberEditActivity.class, host.current().getClass());
        ((EditText) host.find("et_name")).setText("Baby");
        ScaleHost.pickBodyDetails(host);
        host.tap("tv_save");
        ScaleHost.idle(host, 3000);
        JsonObject w = ScaleHost.weights("13900001205").get(0).getAsJsonObject();
        assertEquals(3500, w.get("weightG").getAsInt());
        assertTrue(w.get("subUserId").getAsInt() > 0);
    }

    /** A weight entered by hand is saved as a manual record and shown on the scale's screen. */
    @Test
    public void manualInput() {
        Host host = ScaleHost.user();
        ScaleHost.ready(host, "13900001206", "C0:00:00:00:12:06");
        host.tap("manual_input");
        assertEquals(ManualInputActivity.class, host.current().getClass());
        host.tap("rl_weight");
        pickWheels(host, "72", "5");
        host.tap("btn_confirm");
        host.tap("right_tv");
        host.settle(3000);
        JsonObject w = ScaleHost.weights("13900001206").get(0).getAsJsonObject();
        assertEquals(72500, w.get("weightG").getAsInt());
        assertTrue(w.get("isManualInput").getAsBoolean());
        assertEquals(BodyScaleMainActivity.class, host.current().getClass());
        assertEquals("72.50", ScaleHost.text(host, "tv_weight"));
    }

    /** A body fat under 10 % keeps its tenths when its picker is opened again and confirmed. */
    @Test
    public void manualBodyFatOpenedAgain() {
        Host host = ScaleHost.user();
        ScaleHost.ready(host, "13900001261", "C0:00:00:00:12:61");
        host.tap("manual_input");
        host.tap("rl_weight");
        host.tap("btn_confirm");
        host.tap("rl_body_fat");
        pickWheels(host, "8", "5");
        host.tap("btn_confirm");
        host.tap("rl_body_fat");
        host.tap("btn_confirm");
        host.tap("right_tv");
        host.settle(3000);
        assertEquals(8.5, ScaleHost.weights("13900001261").get(0).getAsJsonObject().get("bfr").getAsDouble(), 0.001);
    }

    /** Turns the open two-wheel picker to these whole and decimal values. */
    @SuppressWarnings("unchecked")
    private static void pickWheels(Host host, String whole, String decimal) {
        WheelPicker<String> left = (WheelPicker<String>) host.find("wheel_left");
        WheelPicker<String> right = (WheelPicker<String>) host.find("wheel_right");
        left.setCurrentPosition(left.getDataList().indexOf(whole));
        right.setCurrentPosition(right.getDataList().indexOf(decimal));
    }
}
