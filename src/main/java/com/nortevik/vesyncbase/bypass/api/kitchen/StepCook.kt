/*
 * Describes a multi-step cook request for an account: preheat settings, temperature unit and
 * ordered PresetRecipe steps; the shorter constructor sets readyStart to false.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class StepCook(
    val accountId: String,
    val hasPreheat: Int,
    val preheatTemp: Int,
    val tempUnit: String,
    val stepArray: List<PresetRecipe>,
    val readyStart: Boolean
) {
    constructor(accountId: String, hasPreheat: Int, preheatTemp: Int, tempUnit: String, stepArray: List<PresetRecipe>) : this(
        accountId, hasPreheat, preheatTemp, tempUnit, stepArray, false
    )
}
