/*
 * Holds a mode string together with a modeName string in one immutable value.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class ModeInfo(val mode:String,val modeName:String)
