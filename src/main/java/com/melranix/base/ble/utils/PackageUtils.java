/*
 * Compares the running package's version name and version code with the pair stored in the private
 * MAP_CACHE preferences. isNewVersion keeps answering true until updateVersion has written the
 * current pair. Both methods read the package through getPackageInfo, which turns a lookup failure
 * into null.
 */
package com.melranix.base.ble.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Remembers the app version for which the device classes were last scanned, so a scan is only
 * repeated after an install or update.
 */
public class PackageUtils {

    private static final String SP_NAME = "MAP_CACHE";
    private static final String KEY_VERSION_NAME = "LAST_VERSION_NAME";
    private static final String KEY_VERSION_CODE = "LAST_VERSION_CODE";

    /**
     * True when the running version differs from the saved one, or when it cannot be read.
     */
    public static boolean isNewVersion(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return true;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // String.valueOf turns a null versionName into the text "null", and updateVersion stores
        // that same text, so the two stay comparable.
        String versionName = String.valueOf(packageInfo.versionName);
        // On a first run nothing is stored, and no String equals null, so the result is true.
        // After an update that changes only versionCode, the second test returns true.
        return !versionName.equals(sp.getString(KEY_VERSION_NAME, null))
                || versionCode(packageInfo) != sp.getLong(KEY_VERSION_CODE, -1);
    }

    public static void updateVersion(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return;
        }
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_VERSION_NAME, String.valueOf(packageInfo.versionName))
                .putLong(KEY_VERSION_CODE, versionCode(packageInfo))
                .apply();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.w("PackageUtils", String.format("Exception:%s", e.toString()));
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static long versionCode(PackageInfo packageInfo) {
        // getLongVersionCode exists from API 28; older releases only have the int versionCode
        // field, which is widened to long here.
        if (Build.VERSION.SDK_INT >= 28) {
            return packageInfo.getLongVersionCode();
        }
        return packageInfo.versionCode;
    }
}
