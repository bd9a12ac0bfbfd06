package com.melranix.base.ble.device;

import com.melranix.base.ble.connect.BaseBleManager;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * Creates an instance of BaseBleManager for a scanned device.
 */
public interface DeviceFactory {

    /**
     * Builds the manager for the scanned device that deviceConfig describes.
     */
    BaseBleManager analysisDevice(DeviceConfig deviceConfig, ScanResult bleDevice);

}
