package com.nortevik.component.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Air fryer cooking: custom cook (E2), presets (E3), delayed start (E4), programmes (E5), progress (E6), end (E7). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AirFryCookTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Test
    public void customCookWithPreheatStarts() {
        KitchenFlow k = KitchenFlow.openDevice("13800000811", KitchenFlow.CS158);
        k.click("view_status_standby");
        k.waitFor("CookingCustomSettingActivity", 5000);
        k.wheel("wv_temperature", 190);
        k.wheel("wv_min", 12);
        k.click("sb_preheat");
        k.click("btn_start_cook");
        k.waitFor("AirFryWorkingActivity", 10000);

        JsonObject status = k.device().getAsJsonObject("status");
        assertEquals("heating", status.get("cookStatus").getAsString());
        JsonObject step = status.getAsJsonArray("stepArray").get(0).getAsJsonObject();
        assertEquals(190, step.get("cookTemp").getAsInt());
        assertEquals(12 * 60, step.get("cookSetTime").getAsInt());
        assertEquals("Custom", step.get("mode").getAsString());
    }
}
