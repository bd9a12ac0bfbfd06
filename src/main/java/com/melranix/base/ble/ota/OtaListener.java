package com.melranix.base.ble.ota;

/**
 * Ota listener
 */
public interface OtaListener {

    /**
     * Called when the update starts.
     */
    void onstart(String mac);

    /**
     * It's executed in the main thread.
     */
    void onSucess(String mac);

    /**
     * BekenDeviceOtaTask calls this on the main thread with code -5 for every unsuccessful run.
     */
    void onError(String mac, int errorCode, String errorMsg);

    /**
     * Whole percent of blocks sent, reported only when it changes.
     */
    void onProgress(String mac, int onProgress);

}
