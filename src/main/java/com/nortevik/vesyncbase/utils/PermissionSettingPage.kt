package com.nortevik.vesyncbase.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system settings page of this app, where the user can grant denied permissions.
 */
object PermissionSettingPage {

    /**
     * newTask adds FLAG_ACTIVITY_NEW_TASK; needed when context is not an activity. Falls back to
     * the main settings page when the app page cannot be opened.
     */
    @JvmStatic
    fun start(context: Context, newTask: Boolean) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallback = Intent(Settings.ACTION_SETTINGS)
            if (newTask) {
                fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(fallback)
        }
    }
}
