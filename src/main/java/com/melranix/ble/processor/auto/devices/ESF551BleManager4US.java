/*
 * Registers ESF551BleManager under key 4 in the map given to loadDevice, so that key resolves to
 * this manager class, replacing any earlier entry.
 */
package com.melranix.ble.processor.auto.devices;

import com.nortevik.component.healthy.device.bodyscale.ble.esf551.ESF551BleManager;
import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.device.ILoadDevice;

import java.util.Map;

public class ESF551BleManager4US implements ILoadDevice {
    @Override
    public void loadDevice(Map<Integer, Class<? extends BaseBleManager>> map) {
        map.put(4, ESF551BleManager.class);
    }
}
