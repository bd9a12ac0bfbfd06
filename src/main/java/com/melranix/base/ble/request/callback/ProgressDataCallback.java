/*
 * Receives intermediate typed data while a request is still running.
 */
package com.melranix.base.ble.request.callback;

public interface ProgressDataCallback<T> {
    void onProgressData(T data);
}
