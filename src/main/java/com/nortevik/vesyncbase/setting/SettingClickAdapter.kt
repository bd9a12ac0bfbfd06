/*
 * One listener type combining row click, segment, switch and result callbacks; SettingAdapter
 * reports through it.
 */
package com.nortevik.vesyncbase.setting

interface SettingClickAdapter : SettingItemClick, SettingSegmClick, SettingSwitchClick, SettingResult
