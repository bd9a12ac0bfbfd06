/*
 * Receives an integer progress value from a running request.
 */
package com.melranix.base.ble.request.callback;

public interface ProgressCallback {

    void onProgress(int progress);

}
