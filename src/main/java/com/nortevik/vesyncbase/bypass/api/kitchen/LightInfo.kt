/*
 * Payload for KitchenApi.setLightSwitch, pairing an enabled flag with an id.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class LightInfo(val enabled:Boolean,val id:Int)
