/*
 * Registers KettleBleManager under key 3073 in the map given to loadDevice, so that key resolves
 * to this manager class, replacing any earlier entry.
 */
package com.melranix.ble.processor.auto.devices;

import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager;
import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.device.ILoadDevice;

import java.util.Map;

public class KettleBleManager3073US implements ILoadDevice {
    @Override
    public void loadDevice(Map<Integer, Class<? extends BaseBleManager>> map) {
        map.put(3073, KettleBleManager.class);
    }
}
