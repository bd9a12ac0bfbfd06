/*
 * Holds one preset cooking program as a mutable data class. Mode, cook temperature, its unit and
 * set time are required; every other field is nullable. Each secondary constructor takes a leading
 * subset of the optional fields and delegates to the primary with null for the rest, so only the
 * primary can set icon and taste.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

/**
 * All properties are var, so equality and hashCode follow later changes; an instance mutated while
 * it is in a set or used as a map key may no longer be found there.
 */
data class PresetRecipe(
    var mode: String,
    var cookTemp: Int,
    var cookSetTime: Int,
    var shakeTime: Int?,
    var tempUnit: String,
    var recipeType: Int?,
    var recipeId: Int?,
    var recipeName: String?,
    var stepArrayTitle: List<String>?,
    var customExpand: CustomExpand?,
    var windMode: Int?,
    var icon: Int?,
    var taste: Int?,
) {

    /**
     * Eight arguments: stepArrayTitle, customExpand, windMode, icon and taste all become null.
     */
    constructor(
        mode: String, cookTemp: Int, cookSetTime: Int,
        shakeTime: Int?,
        tempUnit: String,
        recipeType: Int?,
        recipeId: Int?,
        recipeName: String?,
    ) : this(
        mode,
        cookTemp,
        cookSetTime,
        shakeTime ,
        tempUnit,
        recipeType,
        recipeId,
        recipeName,
        null,
        null,
        null,
        null,
        null,
    )

    /**
     * Nine arguments: expand fills customExpand, and stepArrayTitle, which comes before it in the
     * primary, is passed as null.
     */
    constructor(
        mode: String,
        cookTemp: Int,
        cookSetTime: Int,
        shakeTime: Int?,
        tempUnit: String,
        recipeType: Int?,
        recipeId: Int?,
        recipeName: String?,
        expand: CustomExpand?,
    ) : this(
        mode,
        cookTemp,
        cookSetTime,
        shakeTime ,
        tempUnit,
        recipeType,
        recipeId,
        recipeName,
        null,
        expand,
        null,
        null,
        null,
    )

    /**
     * Ten arguments: the same as the previous overload plus windMode; icon and taste stay null.
     */
    constructor(
        mode: String,
        cookTemp: Int,
        cookSetTime: Int,
        shakeTime: Int?,
        tempUnit: String,
        recipeType: Int?,
        recipeId: Int?,
        recipeName: String?,
        expand: CustomExpand?,
        windMode: Int?,
    ) : this(
        mode,
        cookTemp,
        cookSetTime,
        shakeTime ,
        tempUnit,
        recipeType,
        recipeId,
        recipeName,
        null,
        expand,
        windMode,
        null,
        null,
    )

    /**
     * Eleven arguments, in the primary's order up to windMode. Each overload has a different
     * argument count, so a call picks its constructor by the number of arguments.
     */
    constructor(
        mode: String,
        cookTemp: Int,
        cookSetTime: Int,
        shakeTime: Int? ,
        tempUnit: String,
        recipeType: Int?,
        recipeId: Int?,
        recipeName: String?,
        stepArrayTitle: List<String>?,
        expand: CustomExpand?,
        windMode: Int?,
    ) : this(
        mode,
        cookTemp,
        cookSetTime,
        shakeTime ,
        tempUnit,
        recipeType,
        recipeId,
        recipeName,
        stepArrayTitle,
        expand,
        windMode,
        null,
        null,
    )

}
