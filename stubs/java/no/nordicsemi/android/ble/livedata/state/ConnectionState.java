// Stand-in for no.nordicsemi.android.ble.livedata.state.ConnectionState of Nordic's ble-livedata
// (not served by the registry). The app reads only the State enum.
package no.nordicsemi.android.ble.livedata.state;

public final class ConnectionState {

    /**
     * Phases of one device connection, in the order a connection goes through them.
     */
    public enum State {
        CONNECTING,
        INITIALIZING,
        READY,
        DISCONNECTED
    }

    private ConnectionState() {
    }
}
