/*
 * Holds one air-fry preset: its mode, default time and temperature, allowed time range, Celsius
 * temperature range, recipe identity and an optional Diff. shakeTime and tempUnit are the only
 * fields that can change after construction.
 */
package com.nortevik.component.kitchen.ui.airfry

/**
 *  @ClassName: AirFryPresetRecipe
 */

data class AirFryPresetRecipe(
        val mode: String,
        val default: TempTime,
        val timeRange: List<Int>,
        val tempRangeC: List<Int>,
        var shakeTime: Int,
        var tempUnit: String,
        val recipeType: Int,
        val recipeId: Int,
        val recipeName: String,
        val differ: Diff?)
{
    /**
     * Fills shakeTime with 0, tempUnit with "c" and recipeType with 3, and keeps the given Diff.
     */
    constructor(
            mode: String,
            defaultTimeTempC: TempTime,
            timeRange: List<Int>,
            tempRangeC: List<Int>,
            recipeId: Int,
            recipeName: String,
            diff: Diff?) :
            this(
                    mode, defaultTimeTempC, timeRange, tempRangeC, 0, "c", 3, recipeId, recipeName, diff)

    /**
     * Uses the same defaults as the constructor above and sets differ to null.
     */
    constructor(
            mode: String,
            defaultTimeTempC: TempTime,
            timeRange: List<Int>,
            tempRangeC: List<Int>,
            recipeId: Int,
            recipeName: String) :
            this(
                    mode, defaultTimeTempC, timeRange, tempRangeC, 0, "c", 3, recipeId, recipeName, null)
}
