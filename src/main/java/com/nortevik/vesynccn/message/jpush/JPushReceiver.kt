/*
 * Receives JPush SDK callbacks and mostly just logs them. A newly arrived notification triggers
 * the app's own new-message notification. An opened notification is parsed into a
 * JPushExtrasEntity and, depending on its msgType, routed to the launch activity, MainActivity or
 * the inbox. A registration id is stored for later upload. Activity starts and the notification
 * call run on the main looper.
 */
package com.nortevik.vesynccn.message.jpush

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.vesyncbase.launchHandler.business.JPushToDeviceIntentHandler
import com.nortevik.vesyncbase.utils.NotificationUtils
import com.nortevik.vesyncbase.utils.logInfo
import com.nortevik.vesynccn.host.HostConfigProvider
import com.nortevik.vesynccn.main.MainActivity
import com.nortevik.vesynccn.message.inbox.InboxMainActivity
import com.nortevik.vesynccn.message.jpush.entity.JPushExtrasEntity
import com.google.gson.Gson

class JPushReceiver: JPushMessageReceiver() {
        /**
         * Returns true only for the seven exact device event types listed. Matching is
         * case-sensitive and a null type gives false, so all other messages go to the inbox.
         */
        fun goDeviceMainType(msgType: String?): Boolean {
         return msgType == "ska:device:cookFinished"
         || msgType == "ska:device:preheatFinished"
         || msgType == "ska:device:appointmentSkipped"
         || msgType == "ska:device:appointmentCanceled"
         || msgType == "ska:device:shake"
         || msgType == "ska:device:programsCookCompleted"
         || msgType == "ska:device:programsCookPartiallyCompleted"
        }
        
        override fun onNotifyMessageDismiss(p0: Context?, p1: NotificationMessage?) {
                super.onNotifyMessageDismiss(p0, p1)
                "onNotifyMessageArrived===== ${p1?.notificationTitle}".logInfo()
        }

        override fun onNotifyMessageArrived(p0: Context?, p1: NotificationMessage?) {
                super.onNotifyMessageArrived(p0, p1)
                "onNotifyMessageArrived===== ${p1?.notificationTitle}".logInfo()
                // Posting to the main looper makes NotificationUtils run on the main thread. If
                // get() returns null, nothing is sent.
                Handler(Looper.getMainLooper()).post {
                        NotificationUtils.get()?.sendNewMessageNotification()
                }
        }
        
        override fun onNotifyMessageOpened(context: Context, message: NotificationMessage?) {
                "onNotifyMessageOpened===== ${message?.notificationTitle} ====${message?.notificationExtras}".logInfo()
                // notificationExtras JSON is parsed into the extras entity. msgType and
                // extension.cid feed the bundle. Extras that are missing or not JSON give a message
                // of no type, which opens the inbox.
                val extrasEntity = runCatching {
                        Gson().fromJson(message?.notificationExtras, JPushExtrasEntity::class.java)
                }.getOrNull() ?: JPushExtrasEntity("", "", 0L, null)
                Handler(Looper.getMainLooper()).post {
                        // The bundle carries the message type, the device cid when an extension is
                        // present, and the class name of JPushToDeviceIntentHandler under
                        // key_intent_type. The inbox branch below does not use the bundle.
                        val bundle = Bundle().apply {
                                putString("messageType", extrasEntity.msgType)
                                extrasEntity.extension?.let {
                                        putString("cid", it.cid)
                                }
                                putString("key_intent_type", JPushToDeviceIntentHandler::class.java.name)
                        }
                        
                        // Weighing reminders skip the when below: the app's launch intent gets the
                        // bundle, and return@post ends only this posted block.
                        if ("FitnessScale:user:weighingReminder" == extrasEntity.msgType) {
                                // 体脂秤 点击通知 去测量
                                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                                // getLaunchIntentForPackage returns null when the package has no
                                // launch activity, and then tapping the notification does nothing.
                                if (intent != null) {
                                        intent.putExtras(bundle)
                                        context.startActivity(intent)
                                }
                                return@post
                        }
                        
                        when {
                                // For example, msgType ska:device:shake opens MainActivity with
                                // the bundle, while ska:device:unknown or an empty type opens
                                // InboxMainActivity with no extras.
                                goDeviceMainType(extrasEntity.msgType) -> {
                                        ActivityUtils.startActivity(bundle, MainActivity::class.java)
                                }
                                else -> {
                                        ActivityUtils.startActivity(InboxMainActivity::class.java)
                                }
                        }
                }
        }

        override fun onRegister(p0: Context?, p1: String?) {
                super.onRegister(p0, p1)
                "registrationId===== $p1".logInfo()
                // Kept for IHostConfigProvider.jPushToken, which the login uploads to the cloud.
                HostConfigProvider.saveJPushToken(p1)
        }
        
        override fun onConnected(p0: Context?, p1: Boolean) {
                super.onConnected(p0, p1)
                "isConnected===== $p1".logInfo()
        }
        
        override fun onCommandResult(p0: Context?, p1: CmdMessage?) {
                super.onCommandResult(p0, p1)
                "isConnected===== ${p1?.errorCode}".logInfo()
        }
        
        override fun onMessage(p0: Context?, p1: CustomMessage?) {
                super.onMessage(p0, p1)
                "onMessage===== ${p1?.title}".logInfo()
        }
        
        override fun onNotifyMessageUnShow(p0: Context?, p1: NotificationMessage?) {
                super.onNotifyMessageUnShow(p0, p1)
                "onNotifyMessageUnShow===== ${p1?.notificationTitle}".logInfo()
        }
        
        override fun onNotificationSettingsCheck(p0: Context?, p1: Boolean, p2: Int) {
                super.onNotificationSettingsCheck(p0, p1, p2)
                "onNotificationSettingsCheck=====  isOn == $p1  source=== $p2".logInfo()
        }
}
