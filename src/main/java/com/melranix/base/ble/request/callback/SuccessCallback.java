/*
 * Receives the typed result once a request succeeds.
 */
package com.melranix.base.ble.request.callback;

public interface SuccessCallback<T> {

    void onSuccess(T t);
}
