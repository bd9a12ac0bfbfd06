/*
 * Drives the oven's screens from the standby card through the pre-setting screen to a mode cook, a
 * programme or a delayed start, and also covers the preset list in settings and a recipe's cook.
 * Each test reads back what the app sent from the device status in the cloud replacement and
 * checks stepArray entries, cookStatus, or toggles such as light and windMode. Several tests end
 * by pressing Back on the kitchen home and expect MainActivity, which shows that only one kitchen
 * home stood on the stack. Wheel values are reached by dragging with KitchenFlow.wheel, which
 * fails when the wanted value is not on the wheel.
 */
package com.nortevik.component.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortevik.vesynccn.Host;
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The oven: choosing a mode cook or a programme, a mode cook with its elements and fan, a delayed
 * start, a programme, the working screen, the saved presets and a recipe cooked on the oven.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class OvenCookTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeScreens() {
        KitchenFlow.closeCurrent();
    }

    /**
     * Reads the status object afresh from the account state on each call, so two calls around a
     * tap see the state before and after it.
     */
    private static JsonObject status(KitchenFlow k) {
        return k.device().getAsJsonObject("status");
    }

    @Test
    public void customModeCookWithUpperElementAndFan() {
        KitchenFlow k = KitchenFlow.openDevice("13800000821", KitchenFlow.CS100);
        k.standby();
        k.waitFor("OvenPreSettingActivity", 5000);
        assertTrue(k.shows("Program"));
        k.tap("Custom");
        k.waitFor("OvenCookingSettingActivity", 5000);
        // With one heater chosen, the up and down temperature tabs are hidden. The both-heaters
        // choice shows them, and choosing Upper heater again brings back the single temperature
        // wheel.
        k.tap("Upper heater");
        assertFalse("one heater, no temperature tabs", k.host.find("ll_temp_tabs").isShown());
        k.tap("Upper and lower heaters"); // the words of the both-heaters choice
        assertTrue(k.host.find("tv_tab_up_temp").isShown());
        assertTrue(k.host.find("tv_tab_down_temp").isShown());
        k.tap("Upper heater");
        k.wheel("wv_temperature", 200);
        // ll_hot_wind turns the fan on, which is sent as windMode 1.
        k.click("ll_hot_wind");
        k.click("btn_start_cook");
        k.waitFor("OvenWorkingActivity", 10000);

        JsonObject step = status(k).getAsJsonArray("stepArray").get(0).getAsJsonObject();
        assertEquals("Custom", step.get("mode").getAsString());
        assertEquals(1, step.get("windMode").getAsInt());
        JsonObject expand = step.getAsJsonObject("customExpand");
        // Upper heater alone is sent as heatingType 1 in customExpand, with its temperature as
        // upTubeTemp.
        assertEquals(1, expand.get("heatingType").getAsInt());
        assertEquals(200, expand.get("upTubeTemp").getAsInt());

        // After Stop the device home stands once, over Home (not over the mode's screens)
        k.stopCook();
        k.front().onBackPressed();
        assertEquals("one device home, then Home", "MainActivity", k.host.settle(3000).getClass().getSimpleName());
    }

    @Test
    public void delayedRoastThenCancel() {
        KitchenFlow k = KitchenFlow.openDevice("13800000822", KitchenFlow.CS100);
        k.standby();
        k.waitFor("OvenPreSettingActivity", 5000);
        k.tap("Roast");
        k.waitFor("OvenCookingSettingActivity", 5000);
        k.click("btn_delay_start");
        k.waitFor("OvenDelayStartSettingActivity", 5000);
        assertFalse("no delay of 0 minutes", k.host.find("rl_set_schedule").isEnabled());
        // The disabled button's text colour is kept so the test can check that enabling the
        // button, by choosing 45 minutes, changes the colour.
        int offColour = ((TextView) k.host.find("rl_set_schedule")).getCurrentTextColor();
        k.wheel("wv_min", 45);
        assertNotEquals("Set schedule off has a colour of its own", offColour, ((TextView) k.host.find("rl_set_schedule")).getCurrentTextColor());
        k.click("rl_set_schedule");
        k.waitFor("OvenDelayStartSuccessActivity", 10000);
        assertEquals("appointing", status(k).get("cookStatus").getAsString());
        assertEquals("Roast", status(k).getAsJsonArray("stepArray").get(0).getAsJsonObject().get("mode").getAsString());

        k.cancelDelayedStart();
        assertEquals("standby", k.cookStatus());
        k.front().onBackPressed();
        assertEquals("one device home, then Home", "MainActivity", k.host.settle(3000).getClass().getSimpleName());
    }

    @Test
    public void roastRecipeCooksAtItsTemperature() {
        KitchenFlow k = KitchenFlow.openDevice("13800000828", KitchenFlow.CS100);
        k.tap("Crispy Pork Belly");
        Activity detail = k.waitFor("RecipeDetailActivity", 8000);
        k.waitShown("view_status_standby", 8000);
        k.tap("Cook this recipe");
        k.waitFor("OvenCookingSettingActivity", 5000);
        // The temperature wheel opens on the recipe's 200 degrees, read as the value in its data
        // list at the current position.
        WheelPicker<?> temp = (WheelPicker<?>) k.host.find("wv_temperature");
        assertEquals(200, temp.getDataList().get(temp.getCurrentPosition()));
        k.click("btn_start_cook");
        k.waitFor("OvenWorkingActivity", 10000);
        JsonObject step = status(k).getAsJsonArray("stepArray").get(0).getAsJsonObject();
        assertEquals("Roast", step.get("mode").getAsString());
        assertEquals(200, step.get("cookTemp").getAsInt());
        k.tap("Stop");
        k.click("pos_btn");
        // assertSame checks that the very RecipeDetailActivity opened earlier is in front again,
        // not a new instance.
        assertSame("stopped, the recipe's page already open comes back", detail, k.waitFor("RecipeDetailActivity", 15000));
        assertEquals("standby", k.cookStatus());
    }

    @Test
    public void programOfTwoStepsRuns() {
        KitchenFlow k = KitchenFlow.openDevice("13800000823", KitchenFlow.CS100);
        k.standby();
        k.waitFor("OvenPreSettingActivity", 5000);
        k.tap("Program");
        k.waitFor("OvenProgramsCookActivity", 5000);
        // On the programme screen btn_start_cook is pressed once before the first step's mode is
        // chosen, and again at the end to start the two steps.
        k.click("btn_start_cook");
        k.tap("Roast");
        k.click("tv_next");
        k.tap("Add step");
        k.tap("Keep warm");
        k.click("tv_next");
        k.click("btn_start_cook");
        k.waitFor("OvenWorkingActivity", 10000);

        JsonArray steps = status(k).getAsJsonArray("stepArray");
        assertEquals("programs", status(k).get("cookMode").getAsString());
        assertEquals(2, steps.size());
        assertEquals("Roast", steps.get(0).getAsJsonObject().get("mode").getAsString());
        // The Keep warm step goes out as mode Warm.
        assertEquals("Warm", steps.get(1).getAsJsonObject().get("mode").getAsString());

        // Roast's 25 minutes over, the working screen counts down Keep warm's 30; the home's card too
        Host.cloud().advanceClock(1505);
        // 1505 s is Roast's 1500 s plus 5 s, so the 30-minute countdown has begun and shows 29
        // whole minutes.
        k.waitUntil("Keep warm on the working screen", () -> k.host.find("tv_cook_time") != null
                && ((TextView) k.host.find("tv_cook_time")).getText().toString().startsWith("29:"), 15000);
        // Back leaves the working screen for the kitchen home, whose card shows cooking during the
        // programme's second step.
        k.front().onBackPressed();
        k.waitShown("view_status_cooking", 15000);
    }

    @Test
    public void workingScreenLightFanPauseAndStop() {
        KitchenFlow k = KitchenFlow.openDevice("13800000824", KitchenFlow.CS100);
        // A 1500 s Roast at 190 degrees without preheat, started outside the app, so the home's
        // card shows cooking with no heating phase.
        k.cookElsewhere("Roast", 190, 1500, 0);
        k.waitShown("view_status_cooking", 15000);
        k.click("view_status_cooking");
        k.waitFor("OvenWorkingActivity", 5000);
        k.waitShown("tv_normal_unit", 5000);
        assertEquals("the temperature's unit", "°C", ((TextView) k.host.find("tv_normal_unit")).getText().toString());

        // Light and fan are read before and after each tap. The tap must flip light, and 1 - wind
        // maps 0 to 1 and 1 to 0.
        boolean light = status(k).get("light").getAsBoolean();
        k.click("tv_light");
        assertEquals(!light, status(k).get("light").getAsBoolean());
        int wind = status(k).get("windMode").getAsInt();
        k.click("cl_wind");
        assertEquals(1 - wind, status(k).get("windMode").getAsInt());

        k.click("btn_pause_continue");
        // Paused while cooking, the oven reports cookStop.
        assertEquals("cookStop", k.cookStatus());
        k.waitShown("tv_cook_pause", 15000);
        assertTrue("the paused screen says so", k.shows("Paused"));
        k.click("btn_pause_continue");
        assertEquals("cooking", k.cookStatus());

        k.stopCook();
        assertEquals("standby", k.cookStatus());
    }

    @Test
    public void presetEditedThenReset() {
        KitchenFlow k = KitchenFlow.openDevice("13800000825", KitchenFlow.CS100);
        // The toolbar's right icon opens the kitchen settings here. On the preset edit screen the
        // same id saves the preset and returns to the list.
        k.click("toolbar_right_icon_container");
        k.waitFor("KitchenSettingActivity", 5000);
        k.tap("Presets");
        k.waitFor("OvenPresetModeListActivity", 8000);
        k.tap("Roast");
        k.waitFor("OvenPresetModeEditActivity", 5000);
        k.wheel("wv_temperature", 200);
        k.click("toolbar_right_icon_container");
        k.waitFor("OvenPresetModeListActivity", 8000);
        // rowText joins every text of Roast's row, so the check finds the new temperature among
        // the time and temperature shown.
        k.waitUntil("the new Roast preset listed", () -> k.rowText("Roast").contains("200"), 8000);

        k.click("tv_reset_preset_settings");
        k.click("pos_btn");
        // Reset, once confirmed, returns Roast to its default of 190. The next check shows that
        // 200 is gone from the row.
        k.waitUntil("the default Roast preset listed", () -> k.rowText("Roast").contains("190"), 8000);
        assertFalse(k.rowText("Roast").contains("200"));
    }

    @Test
    public void cookTimeStaysWithinTheModesRange() {
        KitchenFlow k = KitchenFlow.openDevice("13800000826", KitchenFlow.CS100);
        k.standby();
        k.waitFor("OvenPreSettingActivity", 5000);
        k.tap("Roast");
        k.waitFor("OvenCookingSettingActivity", 5000);
        // With the minutes at 0, Start is disabled, since a cook of no time is refused.
        k.wheel("wv_min", 0);
        assertFalse("no cook of no time", k.host.find("btn_start_cook").isEnabled());

        // Choosing the last hour rebuilds the minute wheel's data to a list holding only 0. The
        // cook then goes out as 6 × 3600 = 21600 s.
        k.wheel("wv_hour", 6); // Roast: at most 6 hours
        assertEquals("no minutes past the last hour", java.util.List.of(0),
                ((WheelPicker<?>) k.host.find("wv_min")).getDataList());
        k.click("btn_start_cook");
        k.waitFor("OvenWorkingActivity", 10000);
        assertEquals(6 * 3600, status(k).getAsJsonArray("stepArray").get(0).getAsJsonObject()
                .get("cookSetTime").getAsInt());
    }

    @Test
    public void fanCannotBeTurnedOffInAirFryMode() {
        KitchenFlow k = KitchenFlow.openDevice("13800000827", KitchenFlow.CS100);
        k.standby();
        k.waitFor("OvenPreSettingActivity", 5000);
        k.tap("Air fry");
        k.waitFor("OvenCookingSettingActivity", 5000);
        k.click("tv_tip"); // the cleaning tip, read before cooking
        assertEquals("After each air fry cook, let the basket cool down, then clean it.",
                ((TextView) k.host.find("tv_guide_tip")).getText().toString());
        // bt_ok closes the tip dialog, and noDialog checks that none is left over the screen.
        k.click("bt_ok");
        assertTrue(k.host.noDialog());
        k.click("btn_start_cook");
        k.waitFor("OvenWorkingActivity", 10000);
        // windMode is compared as text, so the check also holds when the field is absent or null.
        // In Air fry mode the fan tap leaves it unchanged.
        String wind = String.valueOf(status(k).get("windMode"));
        k.click("cl_wind");
        assertEquals(wind, String.valueOf(status(k).get("windMode")));
    }
}
