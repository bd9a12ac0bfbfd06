/*
 * Callback contract that fills a map from integer keys to BaseBleManager subclasses.
 */
package com.melranix.base.ble.device;

import com.melranix.base.ble.connect.BaseBleManager;

import java.util.Map;

public interface ILoadDevice {

    void loadDevice(Map<Integer, Class<? extends BaseBleManager>> maps);

}
