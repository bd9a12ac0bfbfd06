// Stand-in for cn.jpush.android.service.JPushMessageReceiver of the JPush SDK (an outside service;
// not rebuilt). JPushInterface delivers events to the app's subclass as broadcasts with
// ACTION_MESSAGE; onReceive turns them into the callbacks below, whose defaults do nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** Action of the broadcasts JPushInterface sends; the manifest's receiver filters on it. */
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** Extras and events of those broadcasts. */
    public static final String EXTRA_EVENT = "jpush_event";
    public static final String EXTRA_MESSAGE = "jpush_message";
    public static final String EXTRA_REGISTRATION_ID = "jpush_registration_id";
    public static final String EXTRA_CONNECTED = "jpush_connected";

    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_CONNECTED = "connected";
    public static final String EVENT_ARRIVED = "notification_arrived";
    public static final String EVENT_OPENED = "notification_opened";
    public static final String EVENT_DISMISSED = "notification_dismissed";
    public static final String EVENT_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (event == null) {
            return;
        }
        switch (event) {
            case EVENT_REGISTER:
                onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
                break;
            case EVENT_CONNECTED:
                onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTED, false));
                break;
            case EVENT_ARRIVED:
                onNotifyMessageArrived(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            case EVENT_OPENED:
                onNotifyMessageOpened(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            case EVENT_DISMISSED:
                onNotifyMessageDismiss(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            case EVENT_MESSAGE:
                onMessage(context, (CustomMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            // Unknown events are dropped. This onReceive never calls onNotifyMessageUnShow,
            // onCommandResult or onNotificationSettingsCheck, so those stay no-ops here, whereas
            // the real SDK calls them itself.
            default:
                break;
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
