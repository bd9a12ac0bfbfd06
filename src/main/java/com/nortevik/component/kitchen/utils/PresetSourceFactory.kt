/*
 * Builds the preset tables for three kitchen appliance models, selected by a configuration model
 * string, and maps mode keys to labels and icons. create returns oven-style defaults per mode.
 * createAirFry returns air-fryer recipes for two of the models; the V3Pro recipes take their
 * starting temperature and time from the taste tables getV3proTempTime1 to getV3proTempTime3, and
 * getV3proTaste reverses that lookup. getModeList builds one of these maps and labels each key
 * through getRecipeName, so keys must match the when branches there. Insertion-ordered maps fix
 * display order, and an unmatched model yields an empty map or list.
 */
package com.nortevik.component.kitchen.utils

import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.ui.airfry.AirFryPresetRecipe
import com.nortevik.component.kitchen.ui.airfry.Diff
import com.nortevik.component.kitchen.ui.airfry.TempTime
import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand
import com.nortevik.vesyncbase.bypass.api.kitchen.ModeInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenDefaultModeData

/**
 * Stateless singleton: every call rebuilds its maps and lists from literals, so callers get fresh
 * collections and nothing is cached between calls.
 */
object PresetSourceFactory {
    /**
     * Each key equals the first constructor argument of its entry. A null or unknown configModel
     * matches no branch and returns an empty map.
     */
    fun create(configModel: String?): LinkedHashMap<String, OvenDefaultModeData> {
        val linkedMapOf = LinkedHashMap<String, OvenDefaultModeData>()
        when (configModel) {
            // Only this model passes 4 as the second argument, and only its Custom entry carries a
            // CustomExpand. Each mode gets its own temperature list from KitchenUtils instead of a
            // shared one.
            ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model -> {
                linkedMapOf["Custom"] =
                    OvenDefaultModeData("Custom", 4, 1800, 80, 1440, KitchenUtils.getOvenTempList35To230(), 0, 12, CustomExpand(0, 180, 180))
                linkedMapOf["AirFry"] =
                    OvenDefaultModeData("AirFry", 4, 1500, 200, 360, KitchenUtils.getOvenTempList65To230(), 1, 13)
                linkedMapOf["Roast"] =
                    OvenDefaultModeData("Roast", 4, 1500, 190, 360, KitchenUtils.getOvenTempList65To200(), 1, 14)
                linkedMapOf["Bake"] =
                    OvenDefaultModeData("Bake", 4, 1800, 180, 360, KitchenUtils.getOvenTempList65To230(), 1, 15)
                linkedMapOf["Defrost"] =
                    OvenDefaultModeData("Defrost", 4, 600, 80, 60, KitchenUtils.getOvenTempList65To200(), 0, 16)
                linkedMapOf["Fermentation"] =
                    OvenDefaultModeData("Fermentation", 4, 3600, 35, 720, KitchenUtils.getOvenTempList25to45(), 0, 17)
                linkedMapOf["Dehydrate"] =
                    OvenDefaultModeData("Dehydrate", 4, 21600, 65, 1440, KitchenUtils.getOvenTempList35to80(), 0, 18)
                linkedMapOf["SlowCook"] =
                    OvenDefaultModeData("SlowCook", 4, 10800, 115, 720, KitchenUtils.getOvenTempList65to120(), 0, 19)
                linkedMapOf["Warm"] =
                    OvenDefaultModeData("Warm", 4, 1800, 80, 60, KitchenUtils.getOvenTempList60to110(), 0, 20)
            }
            ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model -> {
                // Both lists are built once and shared by every entry in this branch; only
                // Dehydrate and Defrost use the narrower 40 to 80 list.
                val freshTemp = KitchenUtils.getRangeTempList(40, 200, 5)
                val frozenTemp = KitchenUtils.getRangeTempList(40, 80, 5)
                // The third and fourth arguments equal createAirFry's V3Pro defaults with the time
                // multiplied by 60, e.g. Steak TempTime(200, 6) becomes 360 and 200 here, so
                // change both places together.
                linkedMapOf["Steak"] =
                    OvenDefaultModeData("Steak", null, 360, 200, 60, freshTemp, 1, 1)
                linkedMapOf["Chicken"] =
                    OvenDefaultModeData("Chicken", null, 1200, 195, 60, freshTemp, 1, 21)
                linkedMapOf["Seafood"] =
                    OvenDefaultModeData("Seafood", null, 840, 175, 60, freshTemp, 1, 3)
                linkedMapOf["Shrimp"] =
                    OvenDefaultModeData("Shrimp", null, 360, 190, 60, freshTemp, 1, 4)
                linkedMapOf["French fries"] =
                    OvenDefaultModeData("French fries", null, 1260, 195, 60, freshTemp, 1, 2)
                linkedMapOf["Vegetables"] =
                    OvenDefaultModeData("Vegetables", null, 480, 155, 60, freshTemp, 0, 8)
                linkedMapOf["Eggtart"] =
                    OvenDefaultModeData("Eggtart", null, 900, 170, 60, freshTemp, 0, 11)
                linkedMapOf["Dehydrate"] =
                    OvenDefaultModeData("Dehydrate", null, 28800, 80, 1440, frozenTemp, 0, 18)
                linkedMapOf["Defrost"] =
                    OvenDefaultModeData("Defrost", null, 900, 80, 60, frozenTemp, 0, 16)
            }
            // One temperature list serves all twelve entries. The trailing numbers (12, 1, 2, 3,
            // 4, 6, 7, 8, 9, 10, 11, 5) match the fifth argument of the same keys in createAirFry.
            ConfigModel.KITCHEN_WF_AFR_CS158_CN.model -> {
                val freshTemp = KitchenUtils.getRangeTempList(75, 205, 5)
                linkedMapOf["Custom"] =
                    OvenDefaultModeData("Custom", null, 900, 180, 60, freshTemp, 1, 12)
                linkedMapOf["Steak"] =
                    OvenDefaultModeData("Steak", null, 360, 205, 60, freshTemp, 1, 1)
                linkedMapOf["French fries"] =
                    OvenDefaultModeData("French fries", null, 1260, 195, 60, freshTemp, 1, 2)
                linkedMapOf["Seafood"] =
                    OvenDefaultModeData("Seafood", null, 480, 175, 60, freshTemp, 1, 3)
                linkedMapOf["Shrimp"] =
                    OvenDefaultModeData("Shrimp", null, 360, 190, 60, freshTemp, 1, 4)
                linkedMapOf["Whole chicken"] =
                    OvenDefaultModeData("Whole chicken", null, 1680, 155, 60, freshTemp, 1, 6)
                linkedMapOf["Poultry"] =
                    OvenDefaultModeData("Poultry", null, 900, 195, 60, freshTemp, 1, 7)
                linkedMapOf["Vegetables"] =
                    OvenDefaultModeData("Vegetables", null, 480, 150, 60, freshTemp, 0, 8)
                linkedMapOf["Sweetpotato"] =
                    OvenDefaultModeData("Sweetpotato", null, 3000, 170, 60, freshTemp, 0, 9)
                linkedMapOf["Bread"] =
                    OvenDefaultModeData("Bread", null, 480, 160, 60, freshTemp, 0, 10)
                linkedMapOf["Eggtart"] =
                    OvenDefaultModeData("Eggtart", null, 900, 170, 60, freshTemp, 0, 11)
                linkedMapOf["Frozen"] =
                    OvenDefaultModeData("Frozen", null, 540, 160, 60, freshTemp, 0, 5)
            }
        }
        return linkedMapOf
    }

    /**
     * Only the V3Pro and CS158 models produce entries; the CS100 oven model falls through and gets
     * an empty map. For both models the key set equals the one create builds, though the insertion
     * order differs.
     */
    fun createAirFry(configModel: String?): LinkedHashMap<String, AirFryPresetRecipe> {
        val linkedMapOf = LinkedHashMap<String, AirFryPresetRecipe>()
        if (configModel == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model) {
            // timeList serves every recipe except Defrost and Dehydrate, and runTimeList is used
            // only by Dehydrate, whose 480 default lies inside its 1 to 1440 range.
            val timeList = KitchenUtils.getRangeTempList(1, 60, 1)
            val runTimeList = KitchenUtils.getRangeTempList(1, 1440, 1)
            val freshTemp = KitchenUtils.getRangeTempList(40, 200, 5)
            val frozenTemp = KitchenUtils.getRangeTempList(40, 80, 1)
            // Taste 2 selects getV3proTempTime2, which holds only Steak, Chicken, Seafood, Shrimp
            // and French fries, so this Diff is paired with exactly those five recipes.
            val freshTaste = Diff(
                taste = 2,
            )
            // Taste 1 selects getV3proTempTime1, which holds only Vegetables, Eggtart, Defrost and
            // Dehydrate. Pairing any other mode with it would give TempTime(0, 0).
            val frozenTaste = Diff(
                taste = 1,
            )
            // The default comes from the taste table: "Steak" with taste 2 resolves to
            // TempTime(200, 6).
            linkedMapOf["Steak"] = AirFryPresetRecipe(
                "Steak",
                getV3proTempTime("Steak", freshTaste.taste),
                timeList,
                freshTemp,
                1,
                recipeName = StringUtils.getString(R.string.air_fryer_steak),
                diff = freshTaste
            )
            linkedMapOf["Chicken"] = AirFryPresetRecipe(
                "Chicken",
                getV3proTempTime("Chicken", freshTaste.taste),
                timeList,
                freshTemp,
                21,
                recipeName = StringUtils.getString(R.string.air_fryer_chicken_leg),
                diff = freshTaste
            )
            linkedMapOf["Seafood"] = AirFryPresetRecipe(
                "Seafood",
                getV3proTempTime("Seafood", freshTaste.taste),
                timeList,
                freshTemp,
                3,
                recipeName = StringUtils.getString(R.string.air_fryer_seafood),
                diff = freshTaste
            )
            linkedMapOf["Shrimp"] = AirFryPresetRecipe(
                "Shrimp",
                getV3proTempTime("Shrimp", freshTaste.taste),
                timeList,
                freshTemp,
                4,
                recipeName = StringUtils.getString(R.string.air_fryer_shrimp),
                diff = freshTaste
            )
            linkedMapOf["French fries"] = AirFryPresetRecipe(
                "French fries",
                getV3proTempTime("French fries", freshTaste.taste),
                timeList,
                freshTemp,
                2,
                recipeName = StringUtils.getString(R.string.air_fryer_french_fries),
                diff = freshTaste
            )
            // Vegetables uses the fresh temperature list but the taste-1 table, which resolves to
            // TempTime(155, 8).
            linkedMapOf["Vegetables"] = AirFryPresetRecipe(
                "Vegetables",
                getV3proTempTime("Vegetables", frozenTaste.taste),
                timeList,
                freshTemp,
                8,
                recipeName = StringUtils.getString(R.string.air_fryer_vegetable),
                diff = frozenTaste
            )
            // Resolves through the taste-1 table to TempTime(170, 15).
            linkedMapOf["Eggtart"] = AirFryPresetRecipe(
                "Eggtart",
                getV3proTempTime("Eggtart", frozenTaste.taste),
                timeList,
                freshTemp,
                11,
                recipeName = StringUtils.getString(R.string.air_fryer_egg_tart),
                diff = frozenTaste
            )
            // Defrost only offers a single fixed temperature and time
            val tempList = listOf(80)
            // These single values equal the TempTime(80, 15) that the taste-1 table returns for
            // Defrost, so the default is the only selectable choice.
            val defrostTimeList = listOf(15)
            // getModeList drops this entry for the V3Pro model, so it is built here but never
            // listed as a mode.
            linkedMapOf["Defrost"] = AirFryPresetRecipe(
                "Defrost",
                getV3proTempTime("Defrost", frozenTaste.taste),
                defrostTimeList,
                tempList,
                16,
                recipeName = StringUtils.getString(R.string.kitchen_defrost_name),
                diff = frozenTaste,
            )
            // Resolves to TempTime(80, 480); create stores the same default as 80 and 28800, which
            // is 480 × 60.
            linkedMapOf["Dehydrate"] = AirFryPresetRecipe(
                "Dehydrate",
                getV3proTempTime("Dehydrate", frozenTaste.taste),
                runTimeList,
                frozenTemp,
                18,
                recipeName = StringUtils.getString(R.string.kitchen_dehydrate_name),
                diff = frozenTaste,
            )
        } else if (configModel == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model) {
            // Unlike the V3Pro branch, defaults here are literal TempTime values with no taste
            // lookup. Each time × 60 equals the value create stores, e.g. Custom 15 × 60 = 900.
            val timeList = KitchenUtils.getRangeTempList(1, 60, 1)
            val freshTemp = KitchenUtils.getRangeTempList(75, 205, 5)
            // Only French fries and Whole chicken receive this two-title Diff; the other recipes
            // keep the constructor's default diff.
            val customDiff = Diff(
                stepArrayTitle = arrayListOf(
                    StringUtils.getString(R.string.air_fryer_low_temperature_slow_baking),
                    StringUtils.getString(R.string.air_fryer_high_temperature_slow_baking)
                )
            )
            linkedMapOf["Custom"] = AirFryPresetRecipe(
                "Custom", TempTime(180, 15), timeList, freshTemp, 12, recipeName = StringUtils.getString(R.string.kitchen_custom))
            linkedMapOf["Steak"] = AirFryPresetRecipe("Steak", TempTime(205, 6), timeList, freshTemp, 1, recipeName = StringUtils.getString(R.string.air_fryer_steak))
            linkedMapOf["French fries"] = AirFryPresetRecipe(
                "French fries", TempTime(195, 21), timeList, freshTemp, 2, recipeName = StringUtils.getString(R.string.air_fryer_french_fries), diff = customDiff)
            linkedMapOf["Seafood"] = AirFryPresetRecipe(
                "Seafood", TempTime(175, 8), timeList, freshTemp, 3, recipeName = StringUtils.getString(R.string.air_fryer_seafood))
            linkedMapOf["Shrimp"] = AirFryPresetRecipe(
                "Shrimp", TempTime(190, 6), timeList, freshTemp, 4, recipeName = StringUtils.getString(R.string.air_fryer_shrimp))
            linkedMapOf["Frozen"] = AirFryPresetRecipe(
                "Frozen", TempTime(160, 9), timeList, freshTemp, 5, recipeName = StringUtils.getString(R.string.air_fryer_skewer))
            linkedMapOf["Whole chicken"] = AirFryPresetRecipe(
                "Whole chicken", TempTime(155, 28), timeList, freshTemp, 6, recipeName = StringUtils.getString(R.string.air_fryer_whole_chicken), diff = customDiff)
            linkedMapOf["Poultry"] = AirFryPresetRecipe(
                "Poultry", TempTime(195, 15), timeList, freshTemp, 7, recipeName = StringUtils.getString(R.string.air_fryer_chicken_wings))
            linkedMapOf["Vegetables"] = AirFryPresetRecipe(
                "Vegetables", TempTime(150, 8), timeList, freshTemp, 8, recipeName = StringUtils.getString(R.string.air_fryer_vegetable))
            linkedMapOf["Sweetpotato"] = AirFryPresetRecipe(
                "Sweetpotato", TempTime(170, 50), timeList, freshTemp, 9, recipeName = StringUtils.getString(R.string.air_fryer_sweet_potato))
            linkedMapOf["Bread"] = AirFryPresetRecipe(
                "Bread", TempTime(160, 8), timeList, freshTemp, 10, recipeName = StringUtils.getString(R.string.air_fryer_bread))
            linkedMapOf["Eggtart"] = AirFryPresetRecipe(
                "Eggtart", TempTime(170, 15), timeList, freshTemp, 11, recipeName = StringUtils.getString(R.string.air_fryer_egg_tart))

        }
        return linkedMapOf
    }

    /**
     * Dispatches on taste 1 to 3. An unlisted taste, or a mode missing from the chosen table,
     * falls back to TempTime(0, 0), e.g. ("Steak", 1) gives (0, 0) because the taste-1 table has
     * no Steak.
     */
    fun getV3proTempTime(mod: String, taste: Int): TempTime {
        return when (taste) {
            1 -> getV3proTempTime1(mod)
            2 -> getV3proTempTime2(mod)
            3 -> getV3proTempTime3(mod)
            else -> null
        } ?: TempTime(0, 0)
    }

    /**
     * The map is rebuilt on every call and returns null for any mode it does not list, which
     * getV3proTempTime turns into TempTime(0, 0).
     */
    fun getV3proTempTime1(mod: String): TempTime? {
        val map = mutableMapOf<String, TempTime>()
        map["Defrost"] = TempTime(80, 15)
        map["Vegetables"] = TempTime(155, 8)
        map["Eggtart"] = TempTime(170, 15)
        map["Dehydrate"] = TempTime(80, 480)
        return map[mod]
    }

    /**
     * These five entries are the defaults createAirFry installs for the V3Pro recipes that carry
     * taste 2.
     */
    fun getV3proTempTime2(mod: String): TempTime? {
        val map = mutableMapOf<String, TempTime>()
        map["Steak"] = TempTime(200, 6)
        map["Chicken"] = TempTime(195, 20)
        map["Seafood"] = TempTime(175, 14)
        map["Shrimp"] = TempTime(190, 6)
        map["French fries"] = TempTime(195, 21)
        return map[mod]
    }

    /**
     * createAirFry never requests taste 3. Its entries are reached only through getV3proTempTime
     * with taste 3 and matched by getV3proTaste.
     */
    fun getV3proTempTime3(mod: String): TempTime? {
        val map = mutableMapOf<String, TempTime>()
        map["Steak"] = TempTime(200, 8)
        map["Chicken"] = TempTime(200, 25)
        map["Seafood"] = TempTime(200, 15)
        map["Shrimp"] = TempTime(200, 12)
        map["French fries"] = TempTime(195, 23)
        return map[mod]
    }

    /**
     * Reverse lookup by equality, testing table 2 before table 3. Anything else gives 1, even a
     * mode absent from table 1: ("Steak", TempTime(200, 8)) gives 3, but ("Steak", TempTime(200,
     * 7)) gives 1. A missing mode yields null, which never equals the non-null t.
     */
    fun getV3proTaste(mod: String, t: TempTime): Int {
        return when {
            getV3proTempTime2(mod) == t -> 2
            getV3proTempTime3(mod) == t -> 3
            else -> 1
        }
    }

    /**
     * Builds the full preset map only to read its keys, and labels each through getRecipeName
     * instead of the recipe's stored recipeName. Order follows map insertion; an unmatched
     * configMod returns an empty list.
     */
    fun getModeList(configMod: String): List<ModeInfo> {
        val mutableListOf = mutableListOf<ModeInfo>()
        if (configMod == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model) {
            createAirFry(configMod).forEach {
                // The filter tests the recipe's mode property, not the map key, so Defrost is left
                // out of the V3Pro list.
                if (it.value.mode != "Defrost") mutableListOf.add(ModeInfo(it.key, getRecipeName(it.key)))
            }
        } else if (configMod == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model) {
            createAirFry(configMod).forEach {
                mutableListOf.add(ModeInfo(it.key, getRecipeName(it.key)))
            }
        } else if (configMod == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model) {
            // The oven model uses create because createAirFry has no branch for it.
            create(configMod).forEach {
                mutableListOf.add(ModeInfo(it.key, getRecipeName(it.key)))
            }
        }
        return mutableListOf
    }

    /**
     * Covers the nine mode keys of the CS100 oven. Null and every other key, including the
     * air-fryer recipe keys, fall back to the same image as "AirFry".
     */
    fun getDrawableId(mode: String?): Int {
        return when (mode) {
            "Custom" -> R.drawable.img_custom
            "AirFry" -> R.drawable.img_airfry
            "Bake" -> R.drawable.img_bake
            "Roast" -> R.drawable.img_grill
            "Defrost" -> R.drawable.img_frost
            "Fermentation" -> R.drawable.img_fermentation
            "Dehydrate" -> R.drawable.img_dehydrate
            "SlowCook" -> R.drawable.img_slow_cook
            "Warm" -> R.drawable.img_warm
            else -> R.drawable.img_airfry
        }
    }

    /**
     * Covers every key that create and createAirFry insert, and returns the same string resources
     * createAirFry stores as recipeName, e.g. "Frozen" and "Poultry" map to the skewer and
     * chicken-wing strings. Null or an unlisted key yields an empty string.
     */
    fun getRecipeName(mode: String?): String {
        return when (mode) {
            "Steak" -> StringUtils.getString(R.string.air_fryer_steak)
            "French fries" -> StringUtils.getString(R.string.air_fryer_french_fries)
            "Seafood" -> StringUtils.getString(R.string.air_fryer_seafood)
            "Shrimp" -> StringUtils.getString(R.string.air_fryer_shrimp)
            "Frozen" -> StringUtils.getString(R.string.air_fryer_skewer)
            "Whole chicken" -> StringUtils.getString(R.string.air_fryer_whole_chicken)
            "Poultry" -> StringUtils.getString(R.string.air_fryer_chicken_wings)
            "Vegetables" -> StringUtils.getString(R.string.air_fryer_vegetable)
            "Sweetpotato" -> StringUtils.getString(R.string.air_fryer_sweet_potato)
            "Bread" -> StringUtils.getString(R.string.air_fryer_bread)
            "Eggtart" -> StringUtils.getString(R.string.air_fryer_egg_tart)
            "Chicken" -> StringUtils.getString(R.string.air_fryer_chicken_leg)
            "Defrost" -> StringUtils.getString(R.string.kitchen_defrost_name)
            "Dehydrate" -> StringUtils.getString(R.string.kitchen_dehydrate_name)
            "Custom" -> StringUtils.getString(R.string.kitchen_custom)
            "Bake" -> StringUtils.getString(R.string.kitchen_bake_name)
            "AirFry" -> StringUtils.getString(R.string.kitchen_airfry_name)
            "Fermentation" -> StringUtils.getString(R.string.kitchen_fermentation_name)
            "Roast" -> StringUtils.getString(R.string.kitchen_roast_name)
            "SlowCook" -> StringUtils.getString(R.string.kitchen_slow_cook_name)
            "Warm" -> StringUtils.getString(R.string.kitchen_warm_name)
            else -> ""
        }

    }

    /**
     * Any mode not listed, including the keys used only by the CS158 model, falls back to the
     * steak icon.
     */
    fun getRecipeIconByMode(mode: String): Int {
        return when (mode) {
            "Steak" -> R.drawable.airfry_ic_icon_steak
            "Chicken" -> R.drawable.airfry_ic_icon_chicken_leg
            "French fries" -> R.drawable.airfry_ic_icon_french_fries
            "Seafood" -> R.drawable.airfry_ic_icon_seafood
            "Shrimp" -> R.drawable.airfry_ic_icon_shrimp
            "Vegetables" -> R.drawable.airfry_ic_icon_vegetables
            "Defrost" -> R.drawable.airfry_ic_icon_frozen
            "Eggtart" -> R.drawable.airfry_ic_icon_egg_tart
            else -> R.drawable.airfry_ic_icon_steak
        }
    }

    //食谱名称拼接
    fun getRecipeIdName(recipeId: Int): String {
        // recipeId is passed as the format argument of the oven_preset_recipe string resource, so
        // that resource's template decides where the number appears.
        return StringUtils.getString(R.string.oven_preset_recipe, recipeId)
    }
}
