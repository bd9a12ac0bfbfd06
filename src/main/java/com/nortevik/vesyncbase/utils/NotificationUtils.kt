package com.nortevik.vesyncbase.utils

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils

/**
 * Tells the running app about pushed messages; MessageRedPointManager listens.
 */
class NotificationUtils private constructor(private val context: Context) {

    /**
     * Broadcast, inside this app only, that a new message arrived.
     */
    fun sendNewMessageNotification() {
        context.sendBroadcast(Intent(ACTION_NEW_MESSAGE).setPackage(context.packageName))
    }

    companion object {
        const val ACTION_NEW_MESSAGE = "com.nortevik.vesyncbase.action.NEW_MESSAGE"

        @Volatile
        private var instance: NotificationUtils? = null

        @JvmStatic
        fun get(): NotificationUtils? = instance ?: synchronized(this) {
            instance ?: NotificationUtils(Utils.getApp()).also { instance = it }
        }
    }
}
