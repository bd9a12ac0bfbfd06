package com.nortevik.component.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortevik.component.recipe.discover.recipe.repository.NewRecipeRepository;
import com.nortevik.vesyncbase.cloud.api.recipe.AddAndUpdateRecipeDiy;
import com.nortevik.vesyncbase.cloud.api.recipe.CookStepsRequest;
import com.nortevik.vesyncbase.cloud.api.recipe.IngredientRequest;
import com.nortevik.vesyncbase.cloud.api.recipe.WorkParamRequest;
import com.nortevik.vesyncbase.repository.RepositoryFactory;
import com.nortevik.vesynccn.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/** Recipes reached from an appliance's home screen: favourites and the user's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class KitchenRecipeTest {

    private Cook cook;

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @After
    public void close() {
        if (cook != null) cook.closeAll();
    }

    /** A recipe the user favourited shows in "my favourites" of the appliance home, and opens from there. */
    @Test
    public void listsFavouriteRecipes() {
        cook = Cook.kitchen("13800001311", Cook.CS158);
        cook.tap("Honey Soy Drumsticks");
        cook.waitFor("RecipeDetailActivity", 8000);
        cook.click("tv_favorite");
        cook.front().finish();
        cook.waitFor("KitchenHomeActivity", 5000);
        cook.click("ll_my_fav");
        cook.waitFor("MyFavoriteRecipeActivity", 5000);
        cook.tap("Honey Soy Drumsticks");
        cook.waitFor("RecipeDetailActivity", 5000);
        cook.waitForText("Drumsticks glazed with honey and soy sauce.", 5000);
    }

    /** The user's own recipes are listed; a long press and "delete" removes one from the cloud. */
    @Test
    public void listsAndDeletesOwnRecipe() {
        cook = Cook.kitchen("13800001312", Cook.CS158);
        saved("Paprika Wings");
        saved("Garlic Bread");
        cook.click("ll_my_recipe");
        cook.waitFor("MyRecipeActivity", 5000);
        cook.waitForText("Garlic Bread", 5000);
        View row = cook.waitForText("Paprika Wings", 5000);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        cook.host.longPress(row);
        cook.tap(cook.string("recipe_edit_delete"));
        cook.host.settle(2000);
        JsonArray own = cook.account().getAsJsonArray("diyRecipes");
        assertEquals(1, own.size());
        assertEquals("Garlic Bread", own.get(0).getAsJsonObject().get("recipeName").getAsString());
        assertTrue(cook.text("Paprika Wings") == null);
        // no dialog (confirmation, loading) stays over the screen in front
        assertTrue(cook.host.noDialog());
    }

    /**
     * The user creates a recipe: name, a photo from the album, a mode with its default
     * temperature and time; an air fryer has no heater rows.
     */
    @Test
    public void createsOwnRecipe() {
        cook = Cook.kitchen("13800001313", Cook.CS158);
        cook.click("ll_my_recipe");
        cook.waitFor("MyRecipeActivity", 5000);
        cook.click("rl_create_recipe");
        cook.waitFor("RecipeEditActivity", 5000);
        cook.type("recipe_edit_name_text", "Sunday Wings");
        pickPhoto();
        cook.click("rl_recipe_edit_mode");
        cook.click("iv_right");
        assertNull(cook.text(cook.string("recipe_edit_heat")));
        cook.click("tv_selected");
        cook.waitFor("MyRecipeActivity", 5000);
        JsonObject own = cook.account().getAsJsonArray("diyRecipes").get(0).getAsJsonObject();
        assertEquals("Sunday Wings", own.get("recipeName").getAsString());
        assertEquals(Cook.CS158, own.get("configModel").getAsString());
        assertTrue(own.getAsJsonObject("workParam").get("workTime").getAsInt() > 0);
        assertTrue(own.get("imageUrl").getAsString().startsWith(Host.cloud().baseUrl()));
        cook.waitForText("Sunday Wings", 5000);
    }

    /**
     * Taps the photo area, chooses the album in the sheet that opens and answers the album's
     * request with a picture file, as the phone's gallery app would. Without the storage
     * permission the album first opens the permission sheet, which its X closes.
     */
    private void pickPhoto() {
        cook.click("recipr_take_photo_container");
        cook.click("take_image_open_album");
        cook.click("ll_close");
        assertTrue(cook.host.noDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cook.click("recipr_take_photo_container");
        int before = cook.host.outsideIntents().size();
        cook.click("take_image_open_album");
        Intent request = cook.host.outsideIntents().get(before);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(cook.front()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        cook.host.settle(3000);
    }

    /** A small picture file, as a photo in the phone's gallery. */
    private static File picture() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-photo.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** Creating a recipe on the oven: its first mode is the custom bake, where the user sets the heating elements. */
    @Test
    public void createsOvenRecipeWithHeatingElements() {
        cook = Cook.kitchen("13800001316", Cook.CS100);
        cook.click("ll_my_recipe");
        cook.waitFor("MyRecipeActivity", 5000);
        cook.click("rl_create_recipe");
        cook.waitFor("RecipeEditActivity", 5000);
        cook.type("recipe_edit_name_text", "Slow Roast");
        cook.click("rl_recipe_edit_mode");
        cook.click("iv_right");
        cook.click("rl_recipe_edit_heat");
        cook.click("iv_right");
        cook.click("tv_selected");
        cook.waitFor("MyRecipeActivity", 5000);
        JsonObject work = cook.account().getAsJsonArray("diyRecipes").get(0).getAsJsonObject().getAsJsonObject("workParam");
        assertEquals("Custom", work.get("mode").getAsString());
        // upper and lower elements, each with its temperature, and the fan on
        assertEquals(0, work.getAsJsonObject("customExpand").get("heatingType").getAsInt());
        assertTrue(work.getAsJsonObject("customExpand").get("upTubeTemp").getAsInt() > 0);
        assertTrue(work.getAsJsonObject("customExpand").get("downTubeTemp").getAsInt() > 0);
        assertEquals(1, work.get("windMode").getAsInt());
    }

    /** Saving without a name asks for one and sends nothing. */
    @Test
    public void recipeWithoutNameIsNotSaved() {
        cook = Cook.kitchen("13800001314", Cook.CS158);
        cook.click("ll_my_recipe");
        cook.waitFor("MyRecipeActivity", 5000);
        cook.click("rl_create_recipe");
        cook.waitFor("RecipeEditActivity", 5000);
        cook.click("rl_recipe_edit_mode");
        cook.click("iv_right");
        cook.click("tv_selected");
        assertEquals(cook.string("recipe_input_name"), cook.toast());
        assertEquals("RecipeEditActivity", cook.front().getClass().getSimpleName());
        assertEquals(0, cook.account().getAsJsonArray("diyRecipes").size());
    }

    /**
     * The user opens an own recipe, sees its ingredients and steps, edits its name and
     * saves; the cloud holds the new name.
     */
    @Test
    public void editsOwnRecipe() {
        cook = Cook.kitchen("13800001315", Cook.CS158);
        saved("Paprika Wings");
        cook.click("ll_my_recipe");
        cook.waitFor("MyRecipeActivity", 5000);
        cook.tap("Paprika Wings");
        cook.waitFor("RecipeDetailActivity", 5000);
        cook.waitForText("Dust the wings with paprika.", 5000);
        assertNotNull(cook.text("Smoked paprika"));
        cook.click("tv_edit");
        cook.waitFor("RecipeEditActivity", 5000);
        cook.host.settle(2000);
        cook.type("recipe_edit_name_text", "Smoky Wings");
        cook.click("tv_selected");
        cook.host.settle(2000);
        JsonObject own = cook.account().getAsJsonArray("diyRecipes").get(0).getAsJsonObject();
        assertEquals("Smoky Wings", own.get("recipeName").getAsString());
        assertEquals(900, own.getAsJsonObject("workParam").get("workTime").getAsInt());
    }

    /**
     * Closing the edit page asks before edits are dropped: not for an own recipe left as it
     * was (two ingredients in one group), but once its second step was changed.
     */
    @Test
    public void closingEditAsksOnlyAfterAChange() {
        cook = Cook.kitchen("13800001317", Cook.CS158);
        saved("Paprika Wings", List.of(new IngredientRequest("Smoked paprika", "5 g"), new IngredientRequest("Salt", "2 g")),
                List.of(new CookStepsRequest("Dust the wings with paprika.", ""), new CookStepsRequest("Air fry them.", "")));
        cook.click("ll_my_recipe");
        cook.waitFor("MyRecipeActivity", 5000);
        cook.tap("Paprika Wings");
        cook.waitFor("RecipeDetailActivity", 5000);
        cook.click("tv_edit");
        cook.waitFor("RecipeEditActivity", 5000);
        cook.host.settle(2000);
        cook.click("tv_closed");
        cook.waitFor("RecipeDetailActivity", 5000);

        cook.click("tv_edit");
        cook.waitFor("RecipeEditActivity", 5000);
        ((EditText) cook.waitForText("Air fry them.", 5000)).setText("Air fry them for 20 minutes.");
        cook.click("tv_closed");
        cook.waitForText(cook.string("recipe_edit_exit_tip"), 5000);
        assertEquals("RecipeEditActivity", cook.front().getClass().getSimpleName());
    }

    /** An own recipe the user saved earlier, through the app's recipe repository. */
    private void saved(String name) {
        saved(name, List.of(new IngredientRequest("Smoked paprika", "5 g")),
                List.of(new CookStepsRequest("Dust the wings with paprika.", "")));
    }

    private void saved(String name, List<IngredientRequest> ingredients, List<CookStepsRequest> steps) {
        NewRecipeRepository repo = RepositoryFactory.INSTANCE.createByAppSession(NewRecipeRepository.class);
        WorkParamRequest work = new WorkParamRequest(180, 900, "c", "Steak", null, null);
        Host.await(repo.addRecipeDiy(Cook.CS158, name,
                new AddAndUpdateRecipeDiy(name, work, "", 600, 2, ingredients, steps)));
    }
}
