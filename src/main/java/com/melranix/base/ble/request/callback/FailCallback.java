/*
 * Receives a numeric error code and a message when a request fails.
 */
package com.melranix.base.ble.request.callback;

public interface FailCallback {

    void onFail(int errorCode, String errorMsg);
}
