/*
 * Maps a numeric disconnection cause to a readable message for logging. Causes 1, 2, 3, 4 and 10
 * have fixed texts, and any other value gives REASON_UNKNOWN.
 */
package com.melranix.base.ble.connect;

public class DeviceConnectLog {
    /**
     * Static and stateless, so it can be called from any thread.
     */
    public static String createLog(int cause) {
        switch (cause) {
            case 4:
                return "The device does not hav required services.";
            case 10:
                return "The connection timed out. The device might have reboot, is out of range, turned off\n         * or doesn't respond for another reason.";
            case 3:
                return "This reason will only be reported when {@link ConnectRequest#shouldAutoConnect()} was called\n         * and connection to the device was lost. Android will try to connect automatically";
            case 2:
                return "The remote device initiated graceful disconnection.";
            case 1:
                return "The local device initiated disconnection";
            default:
                return "REASON_UNKNOWN";

        }
    }

}
