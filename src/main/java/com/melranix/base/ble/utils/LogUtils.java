/*
 * Static logging front end that passes each level to a pluggable Logger. Messages are dropped
 * unless debug mode is on and the public logger field has been set, so callers must set both
 * before any output appears.
 */
package com.melranix.base.ble.utils;

public class LogUtils {
    public static Logger logger;
    public static boolean isDebug = false;

    public static void setDebug(boolean isDebug) {
        LogUtils.isDebug = isDebug;
    }

    public static void d(String tag, String msg) {
        if (LogUtils.isDebug && logger != null) {
            logger.d(tag, msg);
        }

    }

    public static void e(String tag, String msg) {
        if (LogUtils.isDebug && logger != null) {
            logger.e(tag, msg);
        }

    }

    public static void w(String tag, String msg) {
        if (LogUtils.isDebug && logger != null) {
            logger.w(tag, msg);
        }

    }

    public static void i(String tag, String msg) {
        if (LogUtils.isDebug && logger != null) {
            logger.i(tag, msg);
        }

    }
}
