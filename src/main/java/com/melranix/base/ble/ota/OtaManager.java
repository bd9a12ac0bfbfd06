/*
 * Eagerly created singleton that starts an OTA update according to the config's chip manufacturer.
 */
package com.melranix.base.ble.ota;

import android.content.Context;

import com.melranix.base.ble.connect.BaseBleManager;

/**
 * OTA
 */
public final class OtaManager {

    /**
     * Single instance
     */
    public static OtaManager otaManager = new OtaManager();

    public static OtaManager getInstance() {
        return otaManager;
    }

    /**
     * Upgrading device
     */
    public void startUpdate(Context context, OtaConfig otaConfig, BaseBleManager baseBleManager, OtaListener otaListener) {
        // A null manufacturer matches no branch and reaches the RuntimeException.
        if (otaConfig.getManufacturer() == ChipManufacturerEnum.Nordic) {
        } else if (otaConfig.getManufacturer() == ChipManufacturerEnum.Broadcom) {
            final BekenDeviceOtaTask bekenDeviceOtaTask = new BekenDeviceOtaTask(baseBleManager,otaConfig.getFilePath(),otaListener);
            // execute must be called on the main thread and returns at once; outcomes reach
            // otaListener through the task's onPreExecute, onProgressUpdate and onPostExecute.
            bekenDeviceOtaTask.execute(0);
        } else if (otaConfig.getManufacturer() == ChipManufacturerEnum.Esp) {
        } else if (otaConfig.getManufacturer() == ChipManufacturerEnum.Telink) {
        } else {
            throw new RuntimeException("UnKnow Chip Manufacturer");
        }
    }

}
