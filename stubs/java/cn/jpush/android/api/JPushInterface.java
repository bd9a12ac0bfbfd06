// Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (an outside service; not
// rebuilt). There is no push server: init hands out a registration id made once on this device and
// kept in SharedPreferences, and the deliver methods let a test or a start script play a push
// event to the app's receiver (the manifest's JPushMessageReceiver subclass).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public final class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private JPushInterface() {
    }

    /**
     * Registers this device: makes the registration id if there is none yet, then tells the
     * receiver (onRegister, onConnected).
     */
    public static void init(@NonNull Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        Intent register = event(JPushMessageReceiver.EVENT_REGISTER);
        register.putExtra(JPushMessageReceiver.EXTRA_REGISTRATION_ID, id);
        deliver(context, register);
        Intent connected = event(JPushMessageReceiver.EVENT_CONNECTED);
        connected.putExtra(JPushMessageReceiver.EXTRA_CONNECTED, true);
        deliver(context, connected);
    }

    /**
     * The registration id, or "" before init.
     */
    @NonNull
    public static String getRegistrationID(@NonNull Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /**
     * Plays "a notification arrived" to the app's receiver.
     */
    public static void deliverNotificationArrived(@NonNull Context context, @NonNull NotificationMessage message) {
        deliver(context, event(JPushMessageReceiver.EVENT_ARRIVED, message));
    }

    /**
     * Plays "the user tapped a notification" to the app's receiver.
     */
    public static void deliverNotificationOpened(@NonNull Context context, @NonNull NotificationMessage message) {
        deliver(context, event(JPushMessageReceiver.EVENT_OPENED, message));
    }

    private static Intent event(String name) {
        return new Intent(JPushMessageReceiver.ACTION_MESSAGE).putExtra(JPushMessageReceiver.EXTRA_EVENT, name);
    }

    private static Intent event(String name, Serializable message) {
        return event(name).putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
    }

    /**
     * Calls onReceive of every JPushMessageReceiver the app declares, on the calling thread.
     */
    private static void deliver(Context context, Intent intent) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        intent.setPackage(app.getPackageName());
        for (String className : receiverClasses(app)) {
            try {
                Class<?> type = Class.forName(className, true, app.getClassLoader());
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    ((JPushMessageReceiver) type.getDeclaredConstructor().newInstance()).onReceive(app, new Intent(intent));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the push receiver " + className, e);
            }
        }
    }

    /**
     * Receivers whose intent filter takes ACTION_MESSAGE; failing that, every declared receiver
     * that extends JPushMessageReceiver.
     */
    private static List<String> receiverClasses(Context app) {
        List<String> names = new ArrayList<>();
        PackageManager pm = app.getPackageManager();
        List<ResolveInfo> found = pm.queryBroadcastReceivers(
                new Intent(JPushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName()), 0);
        if (found != null) {
            for (ResolveInfo info : found) {
                if (info.activityInfo != null && !names.contains(info.activityInfo.name)) {
                    names.add(info.activityInfo.name);
                }
            }
        }
        if (!names.isEmpty()) {
            return names;
        }
        try {
            PackageInfo packageInfo = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
            if (packageInfo.receivers != null) {
                for (ActivityInfo receiver : packageInfo.receivers) {
                    try {
                        Class<?> type = Class.forName(receiver.name, false, app.getClassLoader());
                        if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                            names.add(receiver.name);
                        }
                    } catch (ClassNotFoundException ignored) {
                        // a receiver of another library
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package info: no receivers
        }
        return names;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
