/*
 * Delivers an event name together with an optional Intent of result data.
 */
package com.nortevik.vesyncbase.setting

import android.content.Intent

interface SettingResult {
    fun onResult(eventName: String, data: Intent?)
}
