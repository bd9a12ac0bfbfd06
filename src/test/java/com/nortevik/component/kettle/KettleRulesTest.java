package com.nortevik.component.kettle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.view.View;

import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.ble.Frame;

/** The rules and error paths the kettle jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class KettleRulesTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    /** The dial stops at 40 °C: a drag to its very start asks for 40, with the lowest-temperature tip. */
    @Test
    public void dialBelowTheLowestTemperatureStopsAt40() {
        KettleFlow k = KettleFlow.open("13810000201", "C0:10:00:00:02:01");

        View dial = k.view("homeSeekBar");
        // the arc starts at 135°, down on the left
        float r = Math.min(dial.getWidth(), dial.getHeight()) / 2f * 0.9f;
        float x = dial.getWidth() / 2f - r * 0.7071f;
        float y = dial.getHeight() / 2f + r * 0.7071f;
        long t = android.os.SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        k.host.settle(1000);
        assertEquals("40°C", k.textOf("homeTargetTemp").toString());
        assertEquals(View.VISIBLE, k.view("homeTvMinTempTip").getVisibility());

        k.click("homeTvStart");
        k.until(() -> k.kettle.status() == 1, 5000);
        assertEquals(40, k.kettle.targetTemp());
        assertEquals(6, k.kettle.mode());
    }

    /** Water already at the chosen temperature: Start sends nothing unless keep-warm is on. */
    @Test
    public void startAtTheWaterTemperatureIsRefused() {
        KettleFlow k = KettleFlow.open("13810000202", "C0:10:00:00:02:02");
        k.click("modeGreenTea");
        k.click("homeTvStart");
        k.passUntil(() -> k.kettle.currentTemp() == 80 && k.kettle.status() == 0, 60);
        k.until(() -> "Standby".contentEquals(k.textOf("homeTvStatus")), 5000);
        int sent = k.kettle.received().size();

        k.click("modeGreenTea");
        k.click("homeTvStart");
        assertEquals(sent, k.kettle.received().size());
        assertEquals(0, k.kettle.status());
    }

    /** Fault E3: its dialog names it; Cancel closes the kettle's screens. */
    @Test
    public void faultE3CancelClosesTheKettle() {
        KettleFlow k = KettleFlow.open("13810000203", "C0:10:00:00:02:03");

        k.kettle.fault(0xE3);
        k.until(() -> k.shows("The kettle has a fault. Unplug it and contact customer service."), 5000);
        k.tap("Cancel");
        k.waitFor("MainActivity", 5000);
    }

    /** Fault E3 reported twice keeps one dialog: once the fault clears, no dialog is left. */
    @Test
    public void repeatedFaultLeavesNoDialogOnceCleared() {
        KettleFlow k = KettleFlow.open("13810000206", "C0:10:00:00:02:06");

        k.kettle.fault(0xE3);
        k.until(() -> k.shows("The kettle has a fault. Unplug it and contact customer service."), 5000);
        k.kettle.fault(0xE3);
        k.host.settle(2000);
        k.kettle.fault(0);
        k.host.settle(2000);
        assertFalse(k.shows("The kettle has a fault. Unplug it and contact customer service."));
    }

    /** The kettle was reset on its base: the app is told, and Okay deletes it from the account. */
    @Test
    public void resetKettleIsDeleted() {
        KettleFlow k = KettleFlow.open("13810000204", "C0:10:00:00:02:04");

        k.kettle.reset();
        k.until(() -> k.shows("This device has been deleted"), 5000);
        k.tap("Okay");
        k.until(() -> k.device() == null, 5000);
        k.waitFor("MainActivity", 5000);
    }

    /** A reply spoiled on the way (wrong checksum) is dropped, and the app sends its command again. */
    @Test
    public void garbledReplyIsDroppedAndTheCommandSentAgain() {
        KettleFlow k = KettleFlow.open("13810000205", "C0:10:00:00:02:05");

        k.kettle.garble(1);
        k.click("modeCoffee");
        k.click("homeTvStart");
        k.until(() -> starts(k).size() == 2, 10000);
        assertEquals(starts(k).get(0).seq(), starts(k).get(1).seq());
        k.until(() -> "Heating".contentEquals(k.textOf("homeTvStatus")), 5000);
        assertEquals(93, k.kettle.targetTemp());
    }

    private static List<Frame> starts(KettleFlow k) {
        List<Frame> starts = new ArrayList<>();
        for (Frame f : k.kettle.received()) {
            if (f.cmd() == 0xA3F8) starts.add(f);
        }
        return starts;
    }
}
