/*
 * Opens a cooker's kitchen home and follows its entries: the first-open feature intro and the
 * recipe category tabs, cook history with repeat and delete, and the search, my recipe and
 * favourite screens. History entries come both from a cook started outside the app and from one
 * started in it, and their counts are read from the account state in the cloud replacement. reopen
 * goes back to Home and taps the device tile again, so one test can reach several screens, each
 * from a fresh kitchen home.
 */
package com.nortevik.component.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The kitchen device home with a recipe of a category tab, cook history and the recipe entries.
 * Settings are in DeviceSettingsTest, the firmware offer on opening in FirmwareRulesTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class KitchenHomeTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void closeScreens() {
        KitchenFlow.closeCurrent();
    }

    @Test
    public void homeShowsIntroOnceStatusAndRecipeTabs() {
        // open, unlike openDevice, leaves the opening prompts up, so the feature intro can be
        // checked before closePrompts closes it.
        KitchenFlow k = KitchenFlow.open("13800000801", KitchenFlow.CS158);
        assertNotNull("feature intro on the first opening", k.host.find("cb_features_banner"));
        k.host.closePrompts();
        k.waitShown("view_status_standby", 15000);
        assertTrue(k.shows(KitchenFlow.STANDBY));
        k.tap("Fish");
        assertNull("the firmware offer stays closed after Cancel", k.host.find("btn_firmware_cancel"));
        ViewPager2 pager = (ViewPager2) k.host.find("viewPager");
        // ViewPager2's first child is its internal RecyclerView, and the view at the current
        // item's position is the shown tab's page. Text is therefore looked up on the Fish page
        // alone, not on pages kept off screen.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        assertNotNull(Host.findText(page, "Garlic Shrimp"));
        assertNull("a recipe of the All page", Host.findText(page, "Crispy Chicken Wings"));
        k.tap("Garlic Shrimp");
        k.waitFor("RecipeDetailActivity", 8000);
        k.waitUntil("the recipe's page", () -> k.shows("Shrimp with garlic and chilli."), 8000);

        k.reopen();
        // The intro appears only on the first opening of the device home.
        assertNull("no feature intro the second time", k.host.find("cb_features_banner"));
    }

    @Test
    public void historyRepeatsACookAndDeletesIt() {
        KitchenFlow k = KitchenFlow.openDevice("13800000803", KitchenFlow.CS158);
        // A Steak cook of 360 s at 200 degrees without preheat. Moving the clock 400 s lets it run
        // to its end, so it lands in the history.
        k.cookElsewhere("Steak", 200, 360, 0);
        Host.cloud().advanceClock(400);
        k.click("ll_history");
        k.waitFor("KitchenCookHistoryActivity", 5000);
        k.waitUntil("the cook in the history", () -> k.shows("Steak"), 8000);

        k.tap("Steak");
        k.click("tv_cook_this_recipe");
        k.waitFor("CookingNormalSettingActivity", 5000);
        k.click("btn_start_cook");
        k.waitFor("AirFryWorkingActivity", 10000);
        assertEquals(200, k.device().getAsJsonObject("status").getAsJsonArray("stepArray")
                .get(0).getAsJsonObject().get("cookTemp").getAsInt());

        k.stopCook();
        k.click("ll_history");
        k.waitFor("KitchenCookHistoryActivity", 5000);
        // The first cook ran to its end and the repeat was stopped. Both count, giving two entries
        // before the delete and one after.
        k.waitUntil("both cooks in the history", () -> k.account().getAsJsonArray("cookHistory").size() == 2, 5000);
        k.tap("Steak");
        k.click("tv_delete");
        k.click("pos_btn");
        k.waitUntil("one entry deleted", () -> k.account().getAsJsonArray("cookHistory").size() == 1, 8000);
    }

    @Test
    public void recipeEntriesOpenTheRecipeScreens() {
        KitchenFlow k = KitchenFlow.openDevice("13800000804", KitchenFlow.CS158);
        k.click("tv_search");
        k.waitFor("SearchRecipeActivity", 5000);
        // Each entry is reached from a fresh kitchen home, since reopen backs out to Home and
        // opens the device again.
        k.reopen();
        k.click("ll_my_recipe");
        k.waitFor("MyRecipeActivity", 5000);
        k.reopen();
        k.click("ll_my_fav");
        k.waitFor("MyFavoriteRecipeActivity", 5000);
    }
}
