package com.nortevik.component.healthy.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import com.nortevik.component.healthy.device.bodyscale.ui.guide.BodyScaleUserGuideActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberEditActivity;
import com.nortevik.component.healthy.device.bodyscale.ui.weighting.BodyScaleWeightingActivity;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.ble.Scale;

/** The rules the body-scale jobs rest on: missing profile fields, readings far from the member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BodyScaleRulesTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeScreens() {
        ScaleHost.closeAll();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        StringBuilder b = new StringBuilder();
        collect(t.getView(), b);
        return b.toString();
    }

    private static void collect(android.view.View v, StringBuilder b) {
        if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), b);
        }
    }

    /** The first-run guide asks for the birthday first, then the height, and sends nothing before. */
    @Test
    public void guideAsksForMissingFields() {
        Host host = ScaleHost.user();
        ScaleHost.signInWithScale("13900001221", "C0:00:00:00:12:21");
        ScaleHost.open(host);
        host.tap("tv_next_step");
        assertEquals("Please set your birthday", toast());
        host.tap("rl_birthday");
        host.tap("btn_date_confirm");
        host.tap("tv_next_step");
        assertEquals("Please set your height", toast());
        assertEquals(BodyScaleUserGuideActivity.class, host.current().getClass());
        assertFalse(ScaleHost.state("13900001221").getAsJsonObject("userInfo").has("heightCm"));
    }

    /** A member without a name is not saved. */
    @Test
    public void memberNeedsName() {
        Host host = ScaleHost.user();
        ScaleHost.ready(host, "13900001222", "C0:00:00:00:12:22");
        host.tap("cl_avatar");
        if (host.find("btn_add_member") == null) host.tap("cl_avatar"); // a tap can fall in the debounce of the tile's
        host.tap("btn_add_member");
        assertEquals(MemberEditActivity.class, host.current().getClass());
        host.tap("rl_birthday");
        host.tap("btn_date_confirm");
        host.tap("tv_save");
        assertEquals("Please enter a name", toast());
        assertEquals(MemberEditActivity.class, host.current().getClass());
        assertEquals(0, ScaleHost.state("13900001222").getAsJsonArray("subUsers").size());
    }

    /**
     * A reading within 3 kg of the member's last one is saved to the member; one further away
     * matches no member, and the user is asked whose it is before anything is saved.
     */
    @Test
    public void readingFarFromLastAsksWhose() {
        Host host = ScaleHost.user();
        Scale scale = ScaleHost.ready(host, "13900001223", "C0:00:00:00:12:23");
        scale.step(70.0, 500);
        ScaleHost.idle(host, 8000);
        scale.step(73.0, 500);
        ScaleHost.idle(host, 8000);
        assertEquals(2, ScaleHost.weights("13900001223").size());
        scale.step(80.0, 500);
        ScaleHost.idle(host, 6000);
        assertEquals(BodyScaleWeightingActivity.class, host.current().getClass());
        assertNotNull(host.text("80.00"));
        assertEquals(2, ScaleHost.weights("13900001223").size());
        // the list of whose weigh-in it is offers "Don't save", not ADD MEMBER
        host.tap("tv_other_user");
        assertTrue(host.find("tv_dont_save").isShown());
        assertFalse(host.find("btn_add_member").isShown());
    }

    /** Zero-current mode cannot be switched on while the scale is out of reach. */
    @Test
    public void zeroCurrentNeedsTheScale() {
        Host host = ScaleHost.user();
        ScaleHost.signInWithScale("13900001224", "C0:00:00:00:12:24");
        ScaleHost.completeProfile();
        standin.ble.BleDevices.install();
        ScaleHost.open(host);
        host.tap("icon_setting");
        ScaleHost.switchRow(host, "Zero-current mode");
        host.tapText("OK");
        assertEquals("The scale is not connected. Step on the scale and try again.", toast());
    }
}
