package com.melranix.base.ble.device;

import android.bluetooth.BluetoothDevice;

/**
 * Holds the fields parsed from a scan result. Only getAddress() has logic.
 */
public class DeviceConfig {

    /**
     * {@link android.bluetooth.BluetoothDevice}
     */
    public BluetoothDevice bluetoothDevice;

    /**
     * Device model
     */
    public int deviceModel = 0;

    /**
     * Configuration module ID
     */
    public int deviceType;

    /**
     * Which function is supported by the configuration module
     */
    public int configCmd;

    /**
     * Configured Version
     */
    public int configVersion;

    /**
     * Protocol Version
     */
    public int protocolVersion;

    /**
     * Configuration Status
     */
    public int configStatus;

    /**
     * Broadcast data
     */
    public byte[] broadcast;

    /**
     * Get mac address from deviceConfig, or an empty string when there is no device.
     */
    public String getAddress() {
        // With no device, the address is "" rather than null, so callers can compare it without a
        // null check.
        if (bluetoothDevice == null) {
            return "";
        }
        return bluetoothDevice.getAddress();

    }

}
