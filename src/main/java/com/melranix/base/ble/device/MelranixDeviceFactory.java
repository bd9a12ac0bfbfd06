/*
 * Abstract DeviceFactory base whose subclasses still implement analysisDevice; it adds a fallback
 * that logs and hands manager creation to the RegisterDeviceCenter singleton.
 */
package com.melranix.base.ble.device;

import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.connect.RegisterDeviceCenter;
import com.melranix.base.ble.utils.LogUtils;

public abstract class MelranixDeviceFactory implements DeviceFactory {


    /**
     * return generic BaseBleManager
     */
    public BaseBleManager genericBleManager(DeviceConfig deviceConfig) {
        LogUtils.w("RegisterDeviceCenter", String.format("genericBleManager::%s", toString()));
        return RegisterDeviceCenter.getInstance().createBaseBleManager(deviceConfig);
    }

}
