/*
 * Drives the air fryer screens end to end through KitchenFlow, then checks what the app sent by
 * reading the device's status from the cloud replacement: cookStatus and the entries of stepArray.
 * Each test opens a device of its own, reaches a setting screen from the standby card or a recipe,
 * sets wheels and switches, starts the cook, and waits for the named screen before it asserts.
 * After each test, closeCurrent closes the screens of that test's flow so they do not carry into
 * the next one. Some tests start the cook from outside the app with cookElsewhere and move the
 * cloud clock with advanceClock to reach later states.
 */
package com.nortevik.component.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Air fryer cooking: custom cook, a recipe's settings, delayed start, programmes, the working
 * screen and the end screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AirFryCookTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeScreens() {
        KitchenFlow.closeCurrent();
    }

    /**
     * Reads step i of the cook the cloud replacement holds. device() parses the account state
     * again on each call, so every use sees the latest status. A missing stepArray or a too-short
     * array ends the test with an exception rather than a failed assertion.
     */
    private static JsonObject step(KitchenFlow k, int i) {
        return k.device().getAsJsonObject("status").getAsJsonArray("stepArray").get(i).getAsJsonObject();
    }

    @Test
    public void customCookWithPreheatStarts() {
        KitchenFlow k = KitchenFlow.openDevice("13800000811", KitchenFlow.CS158);
        k.standby();
        k.waitFor("CookingCustomSettingActivity", 5000);
        k.wheel("wv_temperature", 190);
        k.wheel("wv_min", 12);
        k.click("sb_preheat");
        k.click("btn_start_cook");
        k.waitFor("AirFryWorkingActivity", 10000);

        // With preheat switched on, the cook begins in the heating state rather than in cooking.
        assertEquals("heating", k.cookStatus());
        assertEquals(190, step(k, 0).get("cookTemp").getAsInt());
        // The minutes wheel is set to 12, and the device stores seconds: 12 × 60 = 720.
        assertEquals(12 * 60, step(k, 0).get("cookSetTime").getAsInt());
        assertEquals("Custom", step(k, 0).get("mode").getAsString());

        // the bar's Back leaves the working screen for the device home; the cook goes on
        k.host.tap(toolbarBack(k));
        assertEquals("KitchenHomeActivity", k.front().getClass().getSimpleName());
        assertEquals("heating", k.cookStatus());
    }

    @Test
    public void eggTartPresetCooksAsEggTart() {
        KitchenFlow k = KitchenFlow.openDevice("13800000817", KitchenFlow.CS158);
        k.standby();
        k.waitFor("CookingCustomSettingActivity", 5000);
        // the last of the presets: the user swipes the row of presets to it
        androidx.recyclerview.widget.RecyclerView menu = (androidx.recyclerview.widget.RecyclerView) k.host.find("rv_preset_menu");
        // Swipes the row by half its width and lets it settle for 500 ms each time. The loop stops
        // as soon as the text is shown, or after ten swipes.
        for (int i = 0; !k.shows("Egg tarts") && i < 10; i++) {
            menu.scrollBy(menu.getWidth() / 2, 0);
            k.host.settle(500);
        }
        k.tap("Egg tarts");
        k.click("btn_start_cook");
        k.waitFor("AirFryWorkingActivity", 10000);

        // The preset's shown name and the mode string sent differ: Egg tarts goes out as Eggtart,
        // at 170 degrees.
        assertEquals("Eggtart", step(k, 0).get("mode").getAsString());
        assertEquals(170, step(k, 0).get("cookTemp").getAsInt());
    }

    /** The Back button that the front screen's toolbar shows. */
    private static View toolbarBack(KitchenFlow k) {
        // Matches by identity. The navigation button is the ImageButton child whose drawable is
        // the very object the toolbar returns as its navigation icon, so other image buttons in
        // the bar are passed over.
        Toolbar bar = (Toolbar) k.host.find("toolbar");
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof ImageButton && ((ImageButton) v).getDrawable() == bar.getNavigationIcon()) return v;
        }
        throw new AssertionError("no Back in the toolbar of " + k.front());
    }

    @Test
    public void recipeSettingsStartTheRecipe() {
        KitchenFlow k = KitchenFlow.openDevice("13800000812", KitchenFlow.CS158);
        k.tap("Crispy Chicken Wings");
        k.waitFor("RecipeDetailActivity", 8000);
        // Cook this recipe is tapped only once the recipe page shows the standby status card.
        k.waitShown("view_status_standby", 8000);
        k.tap("Cook this recipe");
        k.waitFor("CookingNormalSettingActivity", 5000);
        k.click("btn_start_cook");
        k.waitFor("AirFryWorkingActivity", 10000);

        // The recipe's own settings reach the device unchanged through the normal setting screen:
        // mode Seafood, 195 degrees, 1200 s (20 minutes) and the recipe's id.
        JsonObject s = step(k, 0);
        assertEquals("Seafood", s.get("mode").getAsString());
        assertEquals(195, s.get("cookTemp").getAsInt());
        assertEquals(1200, s.get("cookSetTime").getAsInt());
        assertEquals(1001, s.get("recipeId").getAsInt());
    }

    @Test
    public void delayedStartThenStartNowOrCancel() {
        KitchenFlow k = KitchenFlow.openDevice("13800000813", KitchenFlow.CS158);
        k.standby();
        k.waitFor("CookingCustomSettingActivity", 5000);
        k.click("btn_delay_start");
        k.waitFor("DelayStartSettingActivity", 5000);
        assertTrue("no zero delay", !k.host.find("rl_set_schedule").isEnabled());
        k.wheel("wv_hour", 1);
        k.wheel("wv_min", 30);
        k.click("rl_set_schedule");
        k.waitFor("DelayStartSuccessActivity", 10000);
        assertEquals("appointing", k.cookStatus());
        // 1 hour plus 30 minutes is 90 × 60 = 5400 s. The delta of 5 accepts a remaining time a
        // few seconds off that value.
        assertEquals(90 * 60, k.device().getAsJsonObject("status").get("appointLastTime").getAsInt(), 5);

        k.click("btn_start_now");
        // Start now asks for confirmation. pos_btn confirms it, and the device goes straight to
        // cooking.
        k.click("pos_btn");
        k.waitFor("AirFryWorkingActivity", 15000);
        assertEquals("cooking", k.cookStatus());

        // a second delayed cook, cancelled
        k.stopCook();
        k.standby();
        k.waitFor("CookingCustomSettingActivity", 5000);
        k.click("btn_delay_start");
        k.waitFor("DelayStartSettingActivity", 5000);
        k.wheel("wv_min", 20);
        k.click("rl_set_schedule");
        k.waitFor("DelayStartSuccessActivity", 10000);
        // The cancel leaves the device in standby rather than in a cook.
        k.cancelDelayedStart();
        assertEquals("standby", k.cookStatus());
    }

    @Test
    public void programOfTwoStepsRuns() {
        KitchenFlow k = KitchenFlow.openDevice("13800000814", KitchenFlow.V3PRO);
        k.standby();
        k.waitFor("CookingCustomSettingActivity", 5000);
        // The Programs tab and then its button open the programme screen. Steak with 8 minutes
        // becomes step one, and Add step followed by Seafood becomes step two.
        k.tap("Programs");
        k.click("btn_program_cook");
        k.waitFor("ProgramsCookActivity", 5000);
        k.tap("Steak");
        k.wheel("wv_min", 8);
        k.click("tv_next");
        k.tap("Add step");
        k.tap("Seafood");
        k.click("tv_next");
        k.click("btn_start_cook");
        k.waitFor("AirFryWorkingActivity", 10000);

        JsonObject status = k.device().getAsJsonObject("status");
        // A programme is sent with cookMode programs and one stepArray entry per step, in the
        // order the steps were added. 8 minutes of Steak is 480 s.
        assertEquals("programs", status.get("cookMode").getAsString());
        JsonArray steps = status.getAsJsonArray("stepArray");
        assertEquals(2, steps.size());
        assertEquals("Steak", steps.get(0).getAsJsonObject().get("mode").getAsString());
        assertEquals(8 * 60, steps.get(0).getAsJsonObject().get("cookSetTime").getAsInt());
        assertEquals("Seafood", steps.get(1).getAsJsonObject().get("mode").getAsString());
    }

    @Test
    public void workingScreenPausesResumesSkipsAndStops() {
        KitchenFlow k = KitchenFlow.openDevice("13800000815", KitchenFlow.CS158);
        // Starts a 600 s Custom cook at 180 degrees with preheat from outside the app, so the
        // home's card shows heating without the app having started the cook.
        k.cookElsewhere("Custom", 180, 600, 1);
        k.waitShown("view_status_heating", 15000);
        k.click("view_status_heating");
        k.waitFor("AirFryWorkingActivity", 5000);

        // The first press during preheat turns the status to preheatStop, and the second press
        // returns it to heating.
        k.click("btn_pause_continue");
        assertEquals("preheatStop", k.cookStatus());
        k.click("btn_pause_continue");
        assertEquals("heating", k.cookStatus());

        assertTrue("the cook step's row under the preheat", k.shows("Custom"));
        // Skipping the preheat, once confirmed, moves the cook straight to cooking.
        k.tap("Skip");
        k.click("pos_btn");
        assertEquals("cooking", k.cookStatus());
        // no dialog (confirmation, loading) stays over the screen in front
        assertTrue(k.host.noDialog());

        // paused, the device home's card says so and leads back to the working screen
        k.click("btn_pause_continue");
        k.host.tap(toolbarBack(k));
        k.waitShown("view_status_cook_stop", 15000);
        k.tap("Cooking paused");
        k.waitFor("AirFryWorkingActivity", 5000);

        k.stopCook();
        assertEquals("standby", k.cookStatus());
        // After Stop, Back from the kitchen home lands on MainActivity, which shows that only one
        // kitchen home was on the stack. settle's result is the screen in front after the wait.
        k.front().onBackPressed();
        assertEquals("one device home, then Home", "MainActivity", k.host.settle(3000).getClass().getSimpleName());
    }

    @Test
    public void startAfterPreheatThenCookEndScreen() {
        KitchenFlow k = KitchenFlow.openDevice("13800000816", KitchenFlow.CS158);
        // A 300 s cook at 180 degrees with preheat. 200 s on the clock takes it past the preheat,
        // so the card shows the preheat-end status.
        k.cookElsewhere("Custom", 180, 300, 1);
        Host.cloud().advanceClock(200); // the preheat (180 s) is over
        k.waitShown("view_status_preheadEnd", 15000);
        k.click("view_status_preheadEnd");
        k.waitFor("AirFryWorkingActivity", 5000);
        // touchShown sends a touch down and up at the view's middle through the root view, as a
        // finger would.
        k.touchShown("lottie_start");
        assertEquals("cooking", k.cookStatus());

        // 400 s more (600 s in all) passes the 300 s cook that followed the preheat, so the end
        // screen comes up with cookEnd.
        Host.cloud().advanceClock(400);
        k.waitFor("KitchenCookEndActivity", 20000);
        assertEquals("cookEnd", k.cookStatus());
        k.click("ll_more");
        // ll_more opens a page outside the app. The last recorded outside intent holds its
        // address, which must end with the model's cleaning tips page.
        String url = k.host.outsideIntents().get(k.host.outsideIntents().size() - 1).getDataString();
        assertTrue(url, url.endsWith("/html/CS158_CN_clean_tips.html"));
        k.click("btn_finish");
        k.waitFor("KitchenHomeActivity", 5000);
    }
}
