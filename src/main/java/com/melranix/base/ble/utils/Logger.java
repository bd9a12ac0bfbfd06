/*
 * Logging sink with debug, error, warning and info methods, which LogUtils calls.
 */
package com.melranix.base.ble.utils;

public interface Logger {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void w(String tag, String msg);

    void i(String tag, String msg);
}
