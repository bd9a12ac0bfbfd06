package com.melranix.base.ble.cache;

/**
 * One saved device: its MAC address and when it was first saved. DeviceCacheHelper stores a list
 * of these as JSON, so the field names are the stored keys.
 */
public class DeviceCache {

    public String address;

    /**
     * Milliseconds since the epoch at the first save.
     */
    public long time;

    public DeviceCache(String address, long time) {
        this.address = address;
        this.time = time;
    }

    public String getAddress() {
        return address;
    }
}
