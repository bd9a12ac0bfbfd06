/*
 * Request payload for KitchenApi.setLevel: an id, a level value and a type.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class Level(val id:Int,val level:Int,val type:String)
