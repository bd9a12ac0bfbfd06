/*
 * Mutable holder of the scanning flag, which BleScanner publishes through LiveData.
 */
package com.melranix.base.ble.sanner;

public class BleScanState {

    public BleScanState() {
        isScanning = false;
    }

    public boolean isScanning ;
}
