/*
 * Immutable request payload that KitchenApi.startCook sends whole for a device cid.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class CookInfo(val mode:String,val accountId:String, val recipeId: Int, val recipeName: String,val recipeType:Int, val hasPreheat: Int, val tempUnit: String, val startAct: StartAct)
