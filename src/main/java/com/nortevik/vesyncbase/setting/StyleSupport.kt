/*
 * Holds no state or behavior; SettingAdapter's constructor takes an optional instance.
 */
package com.nortevik.vesyncbase.setting

class StyleSupport()
