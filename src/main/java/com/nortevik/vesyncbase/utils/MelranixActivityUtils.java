/*
 * Starts activities from wherever the caller is. It uses the top foreground activity as the
 * launching context when one exists and the application context otherwise. The class-based and
 * component overloads all funnel into startActivity(Intent, Context, Bundle), which adds the
 * new-task flag whenever the context is not an Activity.
 */
package com.nortevik.vesyncbase.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

public class MelranixActivityUtils {

    public static void startActivity(Class<? extends Activity> activityClass) {
        Context context = getTopActivityOrApp();
        // The component is built from the chosen context's own package, so this form can only name
        // activities of this app.
        startActivity(context, null, context.getPackageName(), activityClass.getName(), null);
    }

    public static void startActivity(Bundle bundle, Class<? extends Activity> activityClass) {
        Context context = getTopActivityOrApp();
        startActivity(context, bundle, context.getPackageName(), activityClass.getName(), null);
    }

    /**
     * Activate new activity
     *
     * @param intent
     */
    public static boolean startActivity(Intent intent) {
        return startActivity(intent, getTopActivityOrApp(), null);
    }

    /**
     * start one activity
     *
     * @param context context
     * @param pkg     package
     * @param cls     activity name
     */
    public static void startActivity(Context context, Bundle bundle, String pkg, String cls, Bundle options) {
        Intent intent = new Intent();

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        intent.setComponent(new ComponentName(pkg, cls));
        startActivity(intent, context, options);
    }

    public static boolean startActivity(Intent intent, Context context, Bundle options) {
        // Android rejects an activity start from a non-Activity context, such as the application
        // returned by getTopActivityOrApp, unless the intent asks for a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // The options overload exists from Jelly Bean on; below that level, or when options is
        // null, the options are dropped.
        if (options != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            context.startActivity(intent, options);
        } else {
            context.startActivity(intent);
        }
        // Returns true once the request is made; a failed start surfaces as an exception rather
        // than false.
        return true;
    }

    public static Context getTopActivityOrApp() {
        // When the app is in the background the application context is used, even if an activity
        // is still alive.
        if (!AppUtils.isAppForeground()) {
            return Utils.getApp();
        } else {
            Activity topActivity = ActivityUtils.getTopActivity();
            return topActivity == null ? Utils.getApp() : topActivity;
        }
    }
}
