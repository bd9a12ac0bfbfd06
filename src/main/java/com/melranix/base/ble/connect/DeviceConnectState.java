/*
 * A mutable pair of a device address and its Nordic connection state. updateValue overwrites both
 * in place, so one instance can be reused for each change.
 */
package com.melranix.base.ble.connect;

import no.nordicsemi.android.ble.livedata.state.ConnectionState;

public class DeviceConnectState {
    public String macAddress;
    public ConnectionState.State state;

    public DeviceConnectState(String macAddress, ConnectionState.State state) {
        this.macAddress = macAddress;
        this.state = state;
    }

    public void updateValue(String macAddress, ConnectionState.State state) {
        this.macAddress = macAddress;
        this.state = state;
    }
}
