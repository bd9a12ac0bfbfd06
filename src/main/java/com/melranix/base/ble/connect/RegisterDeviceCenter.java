/*
 * Loads a model-to-class table at startup and builds per-address BLE managers from it. init takes
 * the class names from Warehouse's stored set, or, when PackageUtils reports a new version or the
 * set is empty, scans a fixed package and stores the result; each class then fills
 * Warehouse.deviceMap. createBaseBleManager returns the cached manager for an address or builds
 * one by reflection and caches it, so init must run first for models to resolve.
 */
package com.melranix.base.ble.connect;

import android.content.Context;

import com.melranix.base.ble.device.DeviceConfig;
import com.melranix.base.ble.device.ILoadDevice;
import com.melranix.base.ble.device.Warehouse;
import com.melranix.base.ble.utils.ClassUtils;
import com.melranix.base.ble.utils.LogUtils;
import com.melranix.base.ble.utils.PackageUtils;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 注册设备中心
 */
public final class RegisterDeviceCenter {


    private static final String TAG = "RegisterDeviceCenter";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    public static volatile RegisterDeviceCenter center;

    /**
     * Set after the attempt even when loading failed, so later init calls do nothing.
     */
    public boolean isInit = false;

    public Map<String, BaseBleManager> cacheMap;


    public static RegisterDeviceCenter getInstance() {
        if (center == null) {
            synchronized (RegisterDeviceCenter.class) {
                if (center == null) {
                    center = new RegisterDeviceCenter();
                }
            }
        }
        return center;
    }

    public void init(Context context) {

        if (isInit) {
            return;
        }
        long start = System.currentTimeMillis();
        LogUtils.w(TAG, String.format("initStart:%s", start));

        try {

            Set<String> classNameSet;
            // The stored set is reused only when the package version is unchanged and the set is
            // not empty.
            if (!PackageUtils.isNewVersion(context) && !Warehouse.getClassMap(context).isEmpty()) {
                classNameSet = Warehouse.getClassMap(context);
            } else {
                classNameSet = ClassUtils.getFileNameByPackageName(context, "com.melranix.ble.processor.auto.devices");
                Warehouse.updateClassIfNotEmpty(context, classNameSet);
                PackageUtils.updateVersion(context);
            }

            // Each class needs a public no-arg constructor and must implement ILoadDevice, which
            // fills model-to-class entries. A class that fails to load is logged and skipped, and
            // the remaining classes are still loaded.
            for (String str : classNameSet) {
                LogUtils.w(TAG, String.format("name:%s", str));
                try {
                    Class<ILoadDevice> clz = (Class<ILoadDevice>) Class.forName(str);
                    ILoadDevice iLoadDevice = clz.getConstructor().newInstance();
                    iLoadDevice.loadDevice(Warehouse.deviceMap);
                } catch (Exception | LinkageError e) {
                    LogUtils.w(TAG, String.format("Exception:%s", e.toString()));
                }
            }
        } catch (Exception e) {
            LogUtils.w(TAG, String.format("Exception:%s", e.toString()));
        }

        long end = System.currentTimeMillis();
        LogUtils.w(TAG, String.format("initEnd:%s", end));

        LogUtils.w(TAG, String.format("init cost time:%s", (end - start)));

        isInit = true;
    }

    /**
     * A cached manager for the address is reused with the new config even when its model differs.
     * Returns null when the model has no registered class or construction throws.
     */
    public BaseBleManager createBaseBleManager(DeviceConfig deviceConfig) {

        BaseBleManager baseBleManager = getCacheMap().get(deviceConfig.getAddress());

        LogUtils.w(TAG, String.format("deviceModel:%s address:%s", deviceConfig.deviceModel, deviceConfig.getAddress()));

        if (baseBleManager != null) {
            baseBleManager.setDeviceConfig(deviceConfig);
            return baseBleManager;
        }

        Class mClz = Warehouse.deviceMap.get(deviceConfig.deviceModel);

        if (mClz == null) {
            return null;
        }

        LogUtils.w(TAG, String.format("package:%s", mClz.getPackage().getName()));

        try {
            // getConstructor finds only a public constructor taking exactly a DeviceConfig.
            Constructor<BaseBleManager> constructor = mClz.getConstructor(DeviceConfig.class);
            LogUtils.w(TAG, String.format("constructor:%s", constructor.getName()));
            constructor.setAccessible(true);
            baseBleManager = constructor.newInstance(deviceConfig);
        } catch (Exception e) {
            LogUtils.w(TAG, String.format("Exception:%s", e.toString()));
            e.printStackTrace();
        }

        if (baseBleManager != null) {
            getCacheMap().put(deviceConfig.getAddress(), baseBleManager);
            LogUtils.w(TAG, String.format("baseBleManager:%s", baseBleManager.toString()));
        }

        return baseBleManager;
    }

    /**
     * Created on first use; keys are device addresses.
     */
    public Map<String, BaseBleManager> getCacheMap() {
        if (cacheMap == null) {
            cacheMap = new ConcurrentHashMap<>(16);
        }
        return cacheMap;
    }
}
