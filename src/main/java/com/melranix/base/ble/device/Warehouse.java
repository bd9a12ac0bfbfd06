/*
 * Keeps a process-wide static map of registered BaseBleManager classes. It also persists a set of
 * strings in the private SharedPreferences file MAP_CACHE under the key MAP_CLASS.
 */
package com.melranix.base.ble.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.melranix.base.ble.connect.BaseBleManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Storage of registered device classes.
 */

public final class Warehouse {

    /**
     * Registered BaseBleManager classes
     */
    public static Map<Integer, Class<? extends BaseBleManager>> deviceMap = new HashMap<>();

    /**
     * Updating class information
     */
    public static void updateClassIfNotEmpty(Context mContext, Set<String> strings) {
        // An empty set is never written, so a previously stored set stays in place.
        if (!strings.isEmpty()) {
            SharedPreferences prefs = mContext.getSharedPreferences("MAP_CACHE", Context.MODE_PRIVATE);
            prefs.edit().putStringSet("MAP_CLASS", strings).apply();
        }
    }

    public static Set<String> getClassMap(Context mContext) {
        String key = "MAP_CLASS";
        SharedPreferences prefs = mContext.getSharedPreferences("MAP_CACHE", Context.MODE_PRIVATE);
        // Copies the stored set into a new HashSet, because the set that SharedPreferences returns
        // must not be modified; with nothing stored, the result is an empty set.
        return new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
    }


}
