package com.nortevik.component.kettle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.nortevik.vesynccn.Host;
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The kettle's main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class KettleMainTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    /** The kettle opens from Home, checks the account binding and shows the live status. */
    @Test
    public void opensKettleAndShowsItsStatus() {
        KettleFlow k = KettleFlow.open("13810000101", "C0:10:00:00:01:01");

        assertEquals("25", k.textOf("homeCurrentTemp").toString());
        assertEquals("Standby", k.textOf("homeTvStatus").toString());
        // the firmware version read from the kettle reached the cloud
        assertEquals("1.0.5", k.device().getAsJsonObject("firmware").get("mainFw").getAsString());
    }

    /** Black tea (boil, no keep-warm): the kettle heats and the screen says when it is done. */
    @Test
    public void boilsForBlackTea() {
        KettleFlow k = KettleFlow.open("13810000102", "C0:10:00:00:01:02");

        k.click("modeBlackTea");
        k.click("homeTvStart");
        k.until(() -> k.kettle.status() == 1, 5000);
        assertEquals(100, k.kettle.targetTemp());
        assertEquals(4, k.kettle.mode());
        assertFalse(k.kettle.keepWarm());
        assertEquals("Heating", k.textOf("homeTvStatus").toString());

        k.passUntil(() -> k.kettle.currentTemp() == 100, 60);
        assertEquals("The water has reached the target temperature", k.textOf("tipText").toString());
        k.until(() -> "Standby".contentEquals(k.textOf("homeTvStatus")), 5000);
        assertEquals("100", k.textOf("homeCurrentTemp").toString());
    }

    /** Keep-warm switched on while the kettle is idle. */
    @Test
    public void turnsKeepWarmOn() {
        KettleFlow k = KettleFlow.open("13810000103", "C0:10:00:00:01:03");

        k.click("homeIvKeepWarm");
        k.until(() -> k.kettle.keepWarm(), 5000);
        assertEquals("Keep warm on", k.textOf("homeTvKeepWarm").toString());
    }

    /** My Brew set to 70 °C with baby-formula mode. */
    @Test
    public void setsMyBrewWithBabyMode() {
        KettleFlow k = KettleFlow.open("13810000104", "C0:10:00:00:01:04");

        k.click("modeMyBrew");
        k.click("homeRlEdit");
        // the sheet keeps the window it opened in while the user waits (past the end of the
        // connection's 5 s wait, which closes the loading spinner again) and drags the wheel
        View sheet = k.view("tempPicker").getRootView();
        long end = System.currentTimeMillis() + 5000;
        k.until(() -> System.currentTimeMillis() > end, 8000);
        assertSame(sheet, k.view("tempPicker").getRootView());
        k.drag("tempPicker", 70 - k.kettle.myBrewTemp());
        WheelPicker<?> wheel = (WheelPicker<?>) k.view("tempPicker");
        assertSame(sheet, wheel.getRootView());
        assertEquals(70, wheel.getDataList().get(wheel.getCurrentPosition()));
        k.click("switchButton");
        k.tap("Turn on");
        k.click("confirmBtn");

        k.until(() -> k.kettle.myBrewTemp() == 70 && k.kettle.babyMode(), 5000);
        assertEquals("70°C", k.textOf("homeTargetTemp").toString());
    }

    /** Heating cancelled: the kettle stands by. */
    @Test
    public void cancelsHeating() {
        KettleFlow k = KettleFlow.open("13810000105", "C0:10:00:00:01:05");
        k.click("modeGreenTea");
        k.click("homeTvStart");
        k.until(() -> k.kettle.status() == 1, 5000);

        k.click("homeTvCancel");
        k.until(() -> k.kettle.status() == 0, 5000);
        k.until(() -> "Standby".contentEquals(k.textOf("homeTvStatus")), 5000);
    }
}
