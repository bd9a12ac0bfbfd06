// Part of the stand-in for the app's cloud server: recipes, favourites, grades, the user's own recipes and cook history (/cloud/v1/recipe/*).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Official recipes come from recipes.json (recipe type 1); each gives its settings per device kind
 * ("airfryer" for CS158 and V3Pro, "oven" for CS100). The user's own recipes are type 2. Lists
 * page with a string index: "" or "0" is the first page, the reply's index is where the next
 * page starts.
 */
final class RecipeService {
    private final Store store;

    RecipeService(Store store) {
        this.store = store;
    }

    private String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    private JsonArray official() {
        return Json.arr(store.data.json("recipes.json"), "recipes");
    }

    private JsonObject recipe(int id) {
        for (JsonElement e : official()) {
            if (Json.integer(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String kind(String configModel) {
        JsonObject m = configModel == null ? null : store.data.model(configModel);
        return m == null ? null : Json.str(m, "kind");
    }

    /** Whether an official recipe can be cooked on the model; a missing or unknown model matches all. */
    private boolean fits(JsonObject r, String configModel) {
        String kind = kind(configModel);
        return kind == null || Json.obj(r, kind) != null;
    }

    private String image(JsonObject r) {
        return store.url("/img/recipe-" + Json.integer(r, "id", 0) + ".png");
    }

    private JsonObject listItem(JsonObject r) {
        int id = Json.integer(r, "id", 0);
        return Json.of("recipeId", id, "recipeTypeL", 1, "recipeType", 1, "recipeName", Json.str(r, "name"),
                "imageUrl", image(r), "tag", Json.str(r, "tag", ""));
    }

    private static int start(String index) {
        try {
            return index == null || index.isBlank() ? 0 : Math.max(0, Integer.parseInt(index.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One page of items as {index, pageSize, list}. */
    private static JsonObject page(List<JsonObject> all, String index, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int from = Math.min(all.size(), start(index));
        int to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject o : all.subList(from, to)) {
            list.add(o);
        }
        return Json.of("index", String.valueOf(to), "pageSize", size, "list", list);
    }

    private JsonObject workparam(JsonObject p) {
        JsonObject w = Json.of(
                "workTemp", Json.integer(p, "temp", 0),
                "workTime", Json.integer(p, "time", 0),
                "workTempUnit", "c",
                "level", Json.integer(p, "level", 0),
                "mode", Json.str(p, "mode"));
        Json.put(w, "windMode", Json.integer(p, "wind"));
        Json.put(w, "customExpand", Json.copy(Json.obj(p, "customExpand")));
        return w;
    }

    private JsonObject deviceConfig(String configModel, JsonObject workParam, boolean selected) {
        JsonObject m = store.data.model(configModel);
        return Json.of("configModel", configModel, "workParam", workParam,
                "modelImage", store.url(Json.str(m, "image", "/img/device.png")),
                "modelName", Json.str(m, "modelName", configModel),
                "modelDisplay", Json.str(m, "modelDisplay", configModel),
                "isSelected", selected);
    }

    // ---- official recipes ----

    JsonElement getRecipeListAllCat(Call c) {
        String configModel = c.str("configModel");
        JsonArray list = new JsonArray();
        for (JsonElement cat : Json.arr(store.data.json("recipes.json"), "categories")) {
            int id = cat.getAsInt();
            JsonArray items = new JsonArray();
            for (JsonElement e : official()) {
                JsonObject r = e.getAsJsonObject();
                if (Json.integer(r, "cat", -1) == id && fits(r, configModel)) {
                    items.add(listItem(r));
                }
            }
            if (items.size() > 0) {
                list.add(Json.of("categoryId", id, "recipe", items));
            }
        }
        return Json.of("list", list);
    }

    JsonElement getRecipeListByCat(Call c) {
        int cat = Json.integer(c.data, "categoryId", 0);
        String configModel = c.str("configModel");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : official()) {
            JsonObject r = e.getAsJsonObject();
            if ((cat == 0 || Json.integer(r, "cat", -1) == cat) && fits(r, configModel)) {
                all.add(listItem(r));
            }
        }
        return page(all, c.str("index"), Json.integer(c.data, "pageSize", 20));
    }

    JsonElement searchRecipe(Call c) throws CloudError {
        String keyword = c.need("keyword").toLowerCase(Locale.ROOT);
        String configModel = c.str("configModel");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : official()) {
            JsonObject r = e.getAsJsonObject();
            StringBuilder text = new StringBuilder(Json.str(r, "name", "") + " " + Json.str(r, "description", ""));
            for (Map.Entry<String, JsonElement> g : Json.obj(r, "ingredients").entrySet()) {
                for (JsonElement i : g.getValue().getAsJsonArray()) {
                    text.append(' ').append(i.getAsJsonArray().get(0).getAsString());
                }
            }
            if (text.toString().toLowerCase(Locale.ROOT).contains(keyword) && fits(r, configModel)) {
                all.add(listItem(r));
            }
        }
        return page(all, c.str("index"), Json.integer(c.data, "pageSize", 20));
    }

    JsonElement getRecipeDetail(Call c) throws CloudError {
        int id = c.needInt("recipeId");
        String configModel = c.str("configModel");
        if (Json.integer(c.data, "recipeType", 1) == 2 || c.account.diyRecipes.containsKey(id)) {
            return diyDetail(c.account, id);
        }
        JsonObject r = recipe(id);
        if (r == null) {
            throw new CloudError(CloudError.RECIPE_NOT_FOUND, "recipe not found");
        }
        // asked for one model (a device's own page), the recipe's settings for that model alone:
        // the app reads the first entry then
        JsonArray configs = new JsonArray();
        for (JsonElement e : store.data.models()) {
            String model = Json.str(e.getAsJsonObject(), "configModel");
            JsonObject p = Json.obj(r, Json.str(e.getAsJsonObject(), "kind"));
            if (p != null && (kind(configModel) == null || model.equals(configModel))) {
                configs.add(deviceConfig(model, workparam(p), model.equals(configModel)));
            }
        }
        JsonArray steps = new JsonArray();
        int n = 1;
        for (JsonElement s : Json.arr(r, "steps")) {
            steps.add(Json.of("stepId", id * 100 + n, "recipeId", id, "recipeType", 1, "stepDesc", s.getAsString(),
                    "stepImageUrl", "", "createTime", "2023-01-01 00:00:00", "updateTime", "2023-01-01 00:00:00"));
            n++;
        }
        JsonArray ingredients = new JsonArray();
        JsonObject groups = Json.obj(r, "ingredients");
        n = 1;
        if (groups != null) {
            for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
                JsonArray items = new JsonArray();
                for (JsonElement i : g.getValue().getAsJsonArray()) {
                    JsonArray pair = i.getAsJsonArray();
                    items.add(Json.of("ingredientDesc", pair.get(0).getAsString(), "ingredientWeight", pair.get(1).getAsString(),
                            "ingredientId", id * 100 + n++, "recipeId", id, "recipeType", 1));
                }
                ingredients.add(Json.of("ingredient", items, "ingredientType", g.getKey()));
            }
        }
        return Json.of("recipeId", id, "recipeType", 1, "recipeName", Json.str(r, "name"), "deviceConfig", configs,
                "imageUrl", image(r), "prepTime", Json.integer(r, "prep", 0), "servings", Json.integer(r, "servings", 1),
                "cookSteps", steps, "ingredients", ingredients, "createTime", "2023-01-01 00:00:00",
                "updateTime", "2023-01-01 00:00:00", "isFavourite", c.account.favourites.contains(id),
                "difficulty", Json.str(r, "difficulty"), "note", Json.arr(r, "notes").deepCopy(),
                "description", Json.str(r, "description"), "grade", c.account.grades.getOrDefault(id, 0));
    }

    private boolean exists(Store.Account a, int id) {
        return recipe(id) != null || a.diyRecipes.containsKey(id);
    }

    JsonElement addUserFavouriteRecipe(Call c) throws CloudError {
        int id = c.needInt("recipeId");
        if (!exists(c.account, id)) {
            throw new CloudError(CloudError.RECIPE_NOT_FOUND, "recipe not found");
        }
        c.account.favourites.add(id);
        return null;
    }

    JsonElement deleteUserFavouriteRecipe(Call c) throws CloudError {
        c.account.favourites.remove(c.needInt("recipeId"));
        return null;
    }

    JsonElement getFavouriteRecipeList(Call c) {
        String configModel = c.str("configModel");
        List<JsonObject> all = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(c.account.favourites);
        for (int i = ids.size() - 1; i >= 0; i--) {
            int id = ids.get(i);
            JsonObject r = recipe(id);
            if (r != null && fits(r, configModel)) {
                all.add(Json.of("recipeName", Json.str(r, "name"), "recipeId", id, "recipeType", 1,
                        "imageUrl", image(r), "tag", Json.str(r, "tag", "")));
            }
            JsonObject diy = c.account.diyRecipes.get(id);
            if (diy != null && (configModel == null || configModel.equals(Json.str(diy, "configModel")))) {
                all.add(Json.of("recipeName", Json.str(diy, "recipeName"), "recipeId", id, "recipeType", 2,
                        "imageUrl", Json.str(diy, "imageUrl", ""), "tag", ""));
            }
        }
        return page(all, c.str("index"), Json.integer(c.data, "pageSize", 20));
    }

    JsonElement gradeRecipe(Call c) throws CloudError {
        int id = c.needInt("recipeId");
        int grade = c.needInt("grade");
        if (grade < 1 || grade > 5) {
            throw new CloudError(CloudError.PARAM_INVALID, "grade must be 1 to 5");
        }
        if (!exists(c.account, id)) {
            throw new CloudError(CloudError.RECIPE_NOT_FOUND, "recipe not found");
        }
        c.account.grades.put(id, grade);
        return null;
    }

    // ---- the user's own recipes ----

    private JsonObject readDiy(Call c, JsonObject into) throws CloudError {
        String name = c.need("recipeName");
        if (name.length() > 40) {
            throw new CloudError(CloudError.PARAM_INVALID, "recipe name too long");
        }
        JsonObject wp = Json.obj(c.data, "workParam");
        // an oven's custom bake gives its temperatures per heating element instead
        JsonObject custom = wp == null ? null : Json.obj(wp, "customExpand");
        boolean tubeTemp = custom != null && (Json.integer(custom, "upTubeTemp", 0) > 0 || Json.integer(custom, "downTubeTemp", 0) > 0);
        if (wp == null || Json.integer(wp, "workTime", 0) <= 0 || (Json.integer(wp, "workTemp", 0) <= 0 && !tubeTemp)) {
            throw new CloudError(CloudError.PARAM_INVALID, "workParam needs a time and a temperature");
        }
        into.addProperty("configModel", c.need("configModel"));
        into.addProperty("recipeName", name);
        into.add("workParam", wp.deepCopy());
        into.addProperty("imageUrl", Json.str(c.data, "imageUrl", ""));
        into.add("ingredients", Json.arr(c.data, "ingredients").deepCopy());
        into.addProperty("prepTime", Json.integer(c.data, "prepTime", 0));
        into.add("cookSteps", Json.arr(c.data, "cookSteps").deepCopy());
        into.addProperty("servings", Json.integer(c.data, "servings", 1));
        into.addProperty("updateTime", time(store.now()));
        return into;
    }

    JsonElement addRecipeDiy(Call c) throws CloudError {
        JsonObject diy = readDiy(c, new JsonObject());
        int id = store.nextDiyRecipeId++;
        diy.addProperty("recipeId", id);
        diy.addProperty("createTime", time(store.now()));
        c.account.diyRecipes.put(id, diy);
        return null;
    }

    private JsonObject ownDiy(Store.Account a, int id) throws CloudError {
        JsonObject diy = a.diyRecipes.get(id);
        if (diy == null) {
            throw new CloudError(CloudError.RECIPE_NOT_FOUND, "recipe not found");
        }
        return diy;
    }

    JsonElement updateRecipeDiy(Call c) throws CloudError {
        readDiy(c, ownDiy(c.account, c.needInt("recipeId")));
        return null;
    }

    JsonElement deleteRecipeDiy(Call c) throws CloudError {
        int id = c.needInt("recipeId");
        ownDiy(c.account, id);
        c.account.diyRecipes.remove(id);
        c.account.favourites.remove(id);
        return null;
    }

    private JsonObject diyWorkparam(JsonObject diy) {
        JsonObject wp = Json.obj(diy, "workParam");
        JsonObject w = Json.of("workTemp", Json.integer(wp, "workTemp", 0), "workTime", Json.integer(wp, "workTime", 0),
                "workTempUnit", Json.str(wp, "workTempUnit", "c"), "level", Json.integer(wp, "level", 0),
                "mode", Json.str(wp, "mode"));
        Json.put(w, "windMode", Json.integer(wp, "windMode"));
        Json.put(w, "customExpand", Json.copy(Json.obj(wp, "customExpand")));
        return w;
    }

    JsonElement getRecipeDiyList(Call c) {
        String configModel = c.str("configModel");
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> own = new ArrayList<>(c.account.diyRecipes.values());
        for (int i = own.size() - 1; i >= 0; i--) {
            JsonObject diy = own.get(i);
            if (configModel == null || configModel.isEmpty() || configModel.equals(Json.str(diy, "configModel"))) {
                all.add(Json.of("recipeName", Json.str(diy, "recipeName"), "recipeId", Json.integer(diy, "recipeId", 0),
                        "recipeType", 2, "imageUrl", Json.str(diy, "imageUrl", ""), "workParam", diyWorkparam(diy)));
            }
        }
        return page(all, c.str("index"), Json.integer(c.data, "pageSize", 20));
    }

    private JsonObject diyDetail(Store.Account a, int id) throws CloudError {
        JsonObject diy = ownDiy(a, id);
        JsonArray steps = new JsonArray();
        int n = 1;
        for (JsonElement e : Json.arr(diy, "cookSteps")) {
            JsonObject s = e.getAsJsonObject();
            steps.add(Json.of("stepId", n++, "recipeId", id, "recipeType", 2, "stepDesc", Json.str(s, "stepDesc", ""),
                    "stepImageUrl", Json.str(s, "stepImageUrl", ""), "createTime", Json.str(diy, "createTime"),
                    "updateTime", Json.str(diy, "updateTime")));
        }
        JsonArray items = new JsonArray();
        n = 1;
        for (JsonElement e : Json.arr(diy, "ingredients")) {
            JsonObject i = e.getAsJsonObject();
            items.add(Json.of("ingredientDesc", Json.str(i, "ingredientDesc", ""), "ingredientWeight", Json.str(i, "ingredientWeight", ""),
                    "ingredientId", n++, "recipeId", id, "recipeType", 2));
        }
        JsonArray ingredients = new JsonArray();
        ingredients.add(Json.of("ingredient", items, "ingredientType", "Ingredients"));
        JsonArray configs = new JsonArray();
        configs.add(deviceConfig(Json.str(diy, "configModel"), diyWorkparam(diy), true));
        return Json.of("recipeId", id, "recipeType", 2, "recipeName", Json.str(diy, "recipeName"), "deviceConfig", configs,
                "imageUrl", Json.str(diy, "imageUrl", ""), "prepTime", Json.integer(diy, "prepTime", 0),
                "servings", Json.integer(diy, "servings", 1), "cookSteps", steps, "ingredients", ingredients,
                "createTime", Json.str(diy, "createTime"), "updateTime", Json.str(diy, "updateTime"),
                "isFavourite", a.favourites.contains(id), "note", new JsonArray(), "grade", a.grades.getOrDefault(id, 0));
    }

    // ---- cook history ----

    /** Records a cook the device has just started. */
    void recordCook(Store.Account a, Store.Device d, KitchenDevice.Event e) {
        List<KitchenDevice.Step> steps = e.steps;
        if (steps == null || steps.isEmpty()) {
            return;
        }
        KitchenDevice.Step first = steps.get(0);
        boolean program = steps.size() > 1 || "programs".equals(e.cookMode);
        int total = 0;
        JsonArray sections = new JsonArray();
        for (KitchenDevice.Step s : steps) {
            total += s.cookSetTime;
            JsonObject sec = Json.of("recipeId", s.recipeId, "recipeType", s.recipeType, "workTemp", s.cookTemp,
                    "workTime", s.cookSetTime, "mode", s.mode, "level", s.level);
            Json.put(sec, "customExpand", Json.copy(s.customExpand));
            Json.put(sec, "windMode", s.windMode);
            sections.add(sec);
        }
        JsonObject wp = Json.of("workTemp", first.cookTemp, "workTime", first.cookSetTime, "totalTime", total,
                "workTempUnit", "c", "shakeTime", first.shakeTime, "mode", first.mode, "level", first.level,
                "hasPreheat", e.hasPreheat ? 1 : 0, "windMode", first.windMode == null ? 0 : first.windMode);
        Json.put(wp, "customExpand", Json.copy(first.customExpand));
        if (program) {
            wp.add("sections", sections);
        }
        String name = program ? "Program" : first.recipeName.isEmpty() ? first.mode : first.recipeName;
        String img = store.url("/img/mode-" + first.mode.replace(' ', '_') + ".png");
        int prep = 0;
        JsonObject r = program ? null : recipe(first.recipeId);
        JsonObject diy = program ? null : a.diyRecipes.get(first.recipeId);
        if (r != null && first.recipeType == 1) {
            img = image(r);
            prep = Json.integer(r, "prep", 0);
        } else if (diy != null) {
            img = Json.str(diy, "imageUrl", img);
            prep = Json.integer(diy, "prepTime", 0);
        }
        JsonObject entry = Json.of("cookHistoryId", store.nextHistoryId++, "recipeImageUrl", img, "prepTime", prep,
                "recipeName", name, "recipeId", program ? 0 : first.recipeId, "recipeType", program ? 4 : first.recipeType,
                "cookTime", time(e.at), "workParam", wp, "cid", d.cid);
        a.cookHistory.add(0, entry);
        int kept = 0;
        for (int i = 0; i < a.cookHistory.size(); i++) {
            if (d.cid.equals(Json.str(a.cookHistory.get(i), "cid")) && ++kept > 100) {
                a.cookHistory.remove(i--);
            }
        }
    }

    JsonElement getCookHistoryList(Call c) {
        String cid = c.str("cid");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject h : c.account.cookHistory) {
            if (cid == null || cid.isEmpty() || cid.equals(Json.str(h, "cid"))) {
                all.add(h.deepCopy());
            }
        }
        return page(all, c.str("index"), Json.integer(c.data, "pageSize", 20));
    }

    JsonElement deleteCookHistory(Call c) throws CloudError {
        int id = c.needInt("cookHistoryId");
        if (!c.account.cookHistory.removeIf(h -> Json.integer(h, "cookHistoryId", -1) == id)) {
            throw new CloudError(CloudError.PARAM_INVALID, "no such cook history entry");
        }
        return null;
    }

    // ---- the shared recipe page ----

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Fills html/recipe.html for /html/recipe.html?recipeId=..&amp;recipeType=..&amp;configModel=.. */
    String renderShare(String template, Map<String, String> query) {
        int id;
        try {
            id = Integer.parseInt(query.getOrDefault("recipeId", "0"));
        } catch (NumberFormatException e) {
            id = 0;
        }
        JsonObject r = recipe(id);
        String name = "Recipe not found";
        String description = "";
        String image = "";
        StringBuilder ingredients = new StringBuilder();
        StringBuilder steps = new StringBuilder();
        if (r != null) {
            name = Json.str(r, "name");
            description = Json.str(r, "description", "");
            image = image(r);
            JsonObject groups = Json.obj(r, "ingredients");
            if (groups != null) {
                for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
                    for (JsonElement i : g.getValue().getAsJsonArray()) {
                        ingredients.append("<li>").append(escape(i.getAsJsonArray().get(0).getAsString())).append(" ")
                                .append(escape(i.getAsJsonArray().get(1).getAsString())).append("</li>");
                    }
                }
            }
            for (JsonElement s : Json.arr(r, "steps")) {
                steps.append("<li>").append(escape(s.getAsString())).append("</li>");
            }
        }
        return template.replace("{{recipeName}}", escape(name)).replace("{{description}}", escape(description))
                .replace("{{imageUrl}}", escape(image)).replace("{{ingredients}}", ingredients.toString())
                .replace("{{steps}}", steps.toString());
    }
}
