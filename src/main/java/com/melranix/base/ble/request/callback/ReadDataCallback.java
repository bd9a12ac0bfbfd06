/*
 * Receives parsed data each time a waiting request reads bytes.
 */
package com.melranix.base.ble.request.callback;

public interface ReadDataCallback<T> {
    void readData(T data);
}
