package com.nortevik.component.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.nortevik.component.recipe.discover.recipe.repository.NewRecipeRepository;
import com.nortevik.vesyncbase.repository.RepositoryFactory;
import com.nortevik.vesynccn.Host;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Recipes reached from the Discover tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class DiscoverRecipeTest {

    private Cook cook;

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void close() {
        if (cook != null) cook.closeAll();
    }

    /** Opens the first recipe of the All page (Crispy Chicken Wings, id 1001). */
    private void openWings() {
        cook.click("fl_recipe_container1");
        cook.waitFor("RecipeDetailActivity", 8000);
        cook.waitForText("Chicken wings", 8000);
    }

    /** The All page lists recipes by category; the user taps a category, sees its own and opens one. */
    @Test
    public void browsesRecipesByCategory() {
        cook = Cook.discover("13800001301");
        assertNotNull(cook.text("Classic Steak"));
        cook.click("ll_recipe_catagory_container");
        ViewPager2 pager = (ViewPager2) cook.host.find("vp_discovery_recipe_diyList");
        assertEquals(2, pager.getCurrentItem());
        cook.host.settle(3000);
        View chicken = Cook.page(pager);
        assertNotNull(Host.findText(chicken, "Honey Soy Drumsticks"));
        assertNull(Host.findText(chicken, "Classic Steak"));
        cook.tap("Honey Soy Drumsticks");
        cook.waitFor("RecipeDetailActivity", 8000);
        cook.waitForText("Drumsticks glazed with honey and soy sauce.", 8000);
    }

    /** The user searches for a word, sees the recipes that hold it (here in an ingredient) and opens one. */
    @Test
    public void searchesRecipes() {
        cook = Cook.discover("13800001302");
        cook.click("ll_discovery_recipe_search_container");
        cook.waitFor("SearchRecipeActivity", 5000);
        // a group's name ("Main") is no ingredient
        search("Main");
        assertEquals(View.VISIBLE, cook.host.find("include_empty_search_data").getVisibility());
        search("ginger");
        cook.waitForText("Honey Soy Drumsticks", 5000);
        assertNull(cook.text("Crispy Chicken Wings"));
        cook.tap("Honey Soy Drumsticks");
        cook.waitFor("RecipeDetailActivity", 8000);
        cook.waitForText("Ginger", 8000);
    }

    /** Search rules: a blank word is not sent; a word no recipe holds shows the empty page. */
    @Test
    public void blankOrUnknownSearchShowsEmptyPage() {
        cook = Cook.discover("13800001303");
        cook.click("ll_discovery_recipe_search_container");
        cook.waitFor("SearchRecipeActivity", 5000);
        search("   ");
        assertEquals(View.VISIBLE, cook.host.find("include_empty_search_data").getVisibility());
        search("caviar");
        assertEquals(View.VISIBLE, cook.host.find("include_empty_search_data").getVisibility());
        assertEquals(View.GONE, cook.host.find("srl_smart_refresh").getVisibility());
    }

    private void search(String word) {
        EditText field = (EditText) cook.host.find("et_discovery_recipe_search_content_text");
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        cook.host.settle(3000);
    }

    /** The recipe's page shows its ingredients, steps, notes and the appliances for it. */
    @Test
    public void showsRecipeDetail() {
        cook = Cook.discover("13800001304");
        openWings();
        assertEquals("Crispy Chicken Wings", ((TextView) cook.host.find("tv_recipe_name")).getText().toString());
        assertNotNull(cook.text("Garlic powder"));
        assertNotNull(cook.text("Pat the wings dry with kitchen paper."));
        assertNotNull(cook.text("Pat the wings dry for a crisper skin."));
        assertTrue(((androidx.recyclerview.widget.RecyclerView) cook.host.find("rv_cook_tool")).getAdapter().getItemCount() >= 2);
    }

    /** The heart adds the recipe to the user's favourites in the cloud; a second tap removes it. */
    @Test
    public void favouritesAndUnfavouritesRecipe() {
        cook = Cook.discover("13800001305");
        openWings();
        cook.click("tv_favorite");
        assertTrue(favourites().contains(new com.google.gson.JsonPrimitive(1001)));
        cook.click("tv_favorite");
        assertFalse(favourites().contains(new com.google.gson.JsonPrimitive(1001)));
    }

    /** With 27 favourites the Favorites page shows 20; pulled up, it adds the other 7 and the footer stops loading. */
    @Test
    public void favouritesPageLoadsMore() {
        cook = Cook.discover("13800001321");
        NewRecipeRepository recipes = RepositoryFactory.INSTANCE.createByAppSession(NewRecipeRepository.class);
        for (int id = 1001; id <= 1027; id++) Host.await(recipes.addFavouriteRecipe(null, id));
        cook.tap("Favorites");
        ViewPager2 pager = (ViewPager2) cook.host.find("vp_discovery_recipe_diyList");
        cook.host.settle(3000);
        RecyclerView list = Cook.first(Cook.page(pager), RecyclerView.class);
        assertEquals(20, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = Cook.first(Cook.page(pager), SmartRefreshLayout.class);
        refresh.autoLoadMore();
        cook.host.settle(4000);
        assertEquals(27, list.getAdapter().getItemCount());
        assertNotEquals(RefreshState.Loading, refresh.getState());
    }

    private JsonArray favourites() {
        return cook.account().getAsJsonArray("favourites");
    }

    /**
     * The user gives the recipe four stars, then two; the cloud keeps the last grade, the stars
     * drawn light up to it, and the user is thanked for the first rating and told of the update.
     */
    @Test
    public void ratesRecipe() {
        cook = Cook.discover("13800001306");
        openWings();
        View first = cook.host.find("lav_rating1");
        first.requestRectangleOnScreen(new Rect(0, 0, first.getWidth(), first.getHeight()), true);   // scrolls down to the stars
        cook.click("lav_rating4");
        assertEquals(4, cook.account().getAsJsonObject("grades").get("1001").getAsInt());
        assertEquals(cook.string("recipe_rating_success"), cook.toast());
        assertStarsLit(4);
        cook.click("lav_rating2");
        assertEquals(2, cook.account().getAsJsonObject("grades").get("1001").getAsInt());
        assertEquals(cook.string("recipe_rating_update_success"), cook.toast());
        assertStarsLit(2);
    }

    /** The colour the screen's PNG shows at each star's middle, once its animation has run: amber up to the grade, grey after. */
    private void assertStarsLit(int grade) {
        cook.host.settle(1000);
        for (int i = 1; i <= 5; i++) {
            int c = cook.host.drawnAt(cook.host.find("lav_rating" + i));
            String seen = Color.alpha(c) < 255 ? "nothing" : Color.blue(c) < 0x40 ? "amber" : Color.red(c) == Color.blue(c) ? "grey" : "other";
            assertEquals("star " + i, i <= grade ? "amber" : "grey", seen);
        }
    }

    /** "Copy link" puts the recipe's share link on the clipboard; the link shows the recipe. */
    @Test
    public void sharesRecipeLink() throws Exception {
        cook = Cook.discover("13800001307");
        openWings();
        cook.click("tv_share");
        cook.click("ll_copy_link");
        ClipboardManager clipboard = (ClipboardManager) cook.front().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("recipeId=1001"));
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Crispy Chicken Wings"));
        }
    }

    /** With one air fryer, "cook" opens its settings with the recipe's; start runs it. */
    @Test
    public void cooksRecipeOnDevice() {
        String cid = Host.cloud().addDevice("13800001308", Cook.CS158, null, "Fryer");
        cook = Cook.discover("13800001308");
        cook.cid = cid;
        openWings();
        cook.click("tv_cook_recipe");
        cook.waitFor("CookingNormalSettingActivity", 5000);
        cook.click("btn_start_cook");
        cook.host.settle(3000);
        assertEquals("cooking", cook.device().getAsJsonObject("status").get("cookStatus").getAsString());
        assertEquals(1001, cook.device().getAsJsonObject("status").getAsJsonArray("stepArray").get(0)
                .getAsJsonObject().get("recipeId").getAsInt());
    }

    /** With two air fryers, the user picks one in the chooser; the cook starts on that one. */
    @Test
    public void picksOneOfSeveralDevices() {
        String first = Host.cloud().addDevice("13800001309", Cook.CS158, null, "Fryer A");
        String second = Host.cloud().addDevice("13800001309", Cook.CS158, null, "Fryer B");
        cook = Cook.discover("13800001309");
        openWings();
        cook.click("tv_cook_recipe");
        // the chooser shows the second device beside the first, not only after a swipe
        cook.waitForText("Fryer A", 5000);
        // the first device, in the centre, is drawn at full size
        RecyclerView gallery = (RecyclerView) cook.host.find("rv_device");
        assertEquals(1f, gallery.findViewHolderForAdapterPosition(0).itemView.getScaleX(), 0.001f);
        cook.tap("Fryer B");
        cook.waitFor("CookingNormalSettingActivity", 5000);
        cook.click("btn_start_cook");
        cook.host.settle(3000);
        cook.cid = second;
        assertEquals("cooking", cook.device().getAsJsonObject("status").get("cookStatus").getAsString());
        cook.cid = first;
        assertFalse("cooking".equals(cook.device().getAsJsonObject("status").get("cookStatus").getAsString()));
    }

    /**
     * A share link names a recipe the cloud does not know: the user is told of the error, the page
     * stays empty and the heart, whose state never loaded, sends nothing.
     */
    @Test
    public void unknownRecipeLeavesPageEmpty() {
        cook = Cook.discover("13800001310");
        // what the share link's handler asks for
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .navigation(com.nortevik.componenthub.comp.compRecipe.IRecipeMainProvider.class)
                .goToRecipeDetailActivity(999, 1, null, false);
        cook.waitFor("RecipeDetailActivity", 5000);
        cook.host.settle(2000);
        assertEquals("This recipe no longer exists.", cook.toast());
        assertEquals("", ((TextView) cook.host.find("tv_recipe_name")).getText().toString());
        cook.click("tv_favorite");
        assertEquals(0, favourites().size());
    }
}
