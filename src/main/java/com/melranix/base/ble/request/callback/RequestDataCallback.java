/*
 * Receives a raw reply packet with a flag that marks it valid.
 */
package com.melranix.base.ble.request.callback;

public interface RequestDataCallback {
    void onResponseDataChange(byte[] data, boolean isVailed);
}
