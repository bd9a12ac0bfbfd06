/*
 * Keeps a stored list of devices seen before, as a JSON array of DeviceCache records in a private
 * SharedPreferences file. Every write reads the whole array under DEVICE_KEY, changes it in memory
 * with Gson, and commits it back. So putDeviceCache, remove and deviceCache each work on the
 * stored state, not on a copy held in the object. The synchronized methods serialize these
 * read-modify-write cycles within one helper instance. The two hasDeviceCache overloads only
 * search lists the caller already holds.
 */
package com.melranix.base.ble.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melranix.base.ble.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceCacheHelper {

    public SharedPreferences sharedPreferences;

    public Context context;

    public static final String DEVICE_CACHE = "DEVICE_CACHE";
    public static final String KEY = "DEVICE_KEY";
    /**
     * One editor is created in the constructor and reused by every write. commit writes
     * synchronously; its boolean result is ignored.
     */
    public SharedPreferences.Editor editor;
    public static final String TAG = "MelranixBleSdk";

    public DeviceCacheHelper(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(DEVICE_CACHE,
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }

    /**
     * 缓存设备信息
     */
    public synchronized void putDeviceCache(String macAddress) {
        LogUtils.w(TAG, String.format("putDeviceCache:%s", macAddress));
        DeviceCache deviceCache = new DeviceCache(macAddress, System.currentTimeMillis());

        Gson gson = new Gson();
        // The "[]" default makes a file with no saved list parse to an empty list rather than
        // null.
        String list = sharedPreferences.getString(KEY, "[]");
        List<DeviceCache> deviceCaches = gson.fromJson(list, new
                TypeToken<List<DeviceCache>>() {
                }.getType());

        boolean hasExist = false;
        for (DeviceCache cache : deviceCaches) {
            // A null or empty address never matches, so such an address is always appended as a
            // new record. deviceCache() later filters out records with a null address.
            if (!TextUtils.isEmpty(macAddress) && macAddress.equals(cache.getAddress())) {
                hasExist = true;
                break;
            }
        }
        LogUtils.w(TAG, String.format("putDeviceCache hasRecord:%s", hasExist));
        // Duplicates are detected by address only, and the earlier record keeps its original
        // timestamp.
        if (hasExist) {
            return;
        }
        deviceCaches.add(deviceCache);
        LogUtils.w(TAG, String.format("putDeviceCache caches size :%s", deviceCaches.size()));
        editor.putString(KEY, gson.toJson(deviceCaches)).commit();
    }

    public synchronized List<DeviceCache> deviceCache() {
        Gson gson = new Gson();
        String list = sharedPreferences.getString(KEY, "[]");
        LogUtils.w(TAG, String.format("deviceCache history :%s", list));
        List<DeviceCache> deviceCaches = gson.fromJson(list, new
                TypeToken<List<DeviceCache>>() {
                }.getType());
        List<DeviceCache> removes = new ArrayList<>();
        for (DeviceCache cache : deviceCaches) {
            if (cache.getAddress() == null) {
                removes.add(cache);
            }
        }
        // Records with a null address are dropped only from the returned list; the stored JSON
        // still holds them.
        deviceCaches.removeAll(removes);
        return deviceCaches;
    }


    public synchronized void clearCache() {
        // Clears every key in the DEVICE_CACHE file, not just DEVICE_KEY.
        editor.clear().commit();
    }

    /**
     * 遍历是否有历史连接的设备
     *
     * @param deviceCache 设备缓存
     * @param history     历史连接设备列表
     * @return 是否存在
     */
    public synchronized boolean hasDeviceCache(DeviceCache deviceCache, List<String> history) {
        // Compares the record's address against plain address strings. Empty strings in history
        // are skipped, and an empty history gives false.
        boolean hasExist = false;
        for (String device : history) {
            if (!TextUtils.isEmpty(device) && device.equals(deviceCache.getAddress())) {
                hasExist = true;
                break;
            }
        }
        return hasExist;
    }


    public synchronized boolean hasDeviceCache(List<DeviceCache> history, String macAddress) {
        // The same lookup turned around: it searches records for one address. A null or empty
        // macAddress always gives false.
        boolean hasExist = false;
        for (DeviceCache deviceCache : history) {
            if (!TextUtils.isEmpty(macAddress) && macAddress.equals(deviceCache.getAddress())) {
                hasExist = true;
                break;
            }
        }
        return hasExist;
    }

    /**
     * remove cache
     */
    public synchronized void remove(String macAddress) {
        LogUtils.w(TAG, String.format("deviceCache remove :%s", macAddress));
        Gson gson = new Gson();
        String list = sharedPreferences.getString(KEY, "[]");
        List<DeviceCache> deviceCaches = gson.fromJson(list, new
                TypeToken<List<DeviceCache>>() {
                }.getType());
        // removeDatas collects the records to keep. Every record whose address equals macAddress
        // is left out, so all duplicates go at once. An empty macAddress rewrites the list
        // unchanged.
        List<DeviceCache> removeDatas = new ArrayList<>();
        for (DeviceCache cache : deviceCaches) {
            if (!TextUtils.isEmpty(macAddress) && macAddress.equals(cache.getAddress())) {
                continue;
            }
            removeDatas.add(cache);
        }
        editor.putString(KEY, gson.toJson(removeDatas)).commit();
    }
}
