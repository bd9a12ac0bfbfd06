/*
 * Adds a home-screen shortcut for a device, or updates it when ShortcutUtil reports that one with
 * the same id and title already exists. In both cases the shortcut opens the intent that
 * getLaunchIntent builds for the device id.
 */
package com.nortevik.component.device.setting

import android.content.Context
import android.content.Intent
import com.nortevik.vesyncbase.launchHandler.LaunchHandlerManager
import com.nortevik.vesyncbase.launchHandler.business.ShutCutIntentHandler
import com.nortevik.vesyncbase.utils.ShortcutUtil

object SettingManager {

    fun createShortCut(context: Context, id: String, icon: Int, title: String, deviceId: String) {
        if (ShortcutUtil.hasShortcut(context, id, title)) {
               ShortcutUtil.updateShortcut(context, id, icon, title, getLaunchIntent(context,deviceId))
        } else {
            ShortcutUtil.addShortcut(context, id, icon, title, getLaunchIntent(context,deviceId))
        }
    }

    /**
     * The intent is produced by LaunchHandlerManager for ShutCutIntentHandler and carries the
     * device id in its params.
     */
    fun getLaunchIntent(context: Context, deviceId: String): Intent {
       return LaunchHandlerManager.getIntent(context,ShutCutIntentHandler::class.java,ShutCutIntentHandler.ShutCutIntentParams(deviceId))
    }


}
