/*
 * Holds per-connection options as public mutable fields: whether to reconnect, whether the link is
 * broadcast-based with the service UUIDs used in that case, and an arbitrary tag. The getters and
 * setters cover only the two boolean flags, so the UUID list and the tag are read and written
 * directly.
 */
package com.melranix.base.ble.device;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ConnectConfig {

    /**
     * The default value is false.
     */
    public boolean reConnect = false;

    /**
     * The default value is false.
     */
    public boolean isBroadcast = false;

    /**
     * Service UUIDs used when {@code isBroadcast == true}.
     */
    public List<UUID> broadcastUUIDService = new ArrayList<>();

    /**
     * Tag.
     */
    public Object tag;

    public boolean isReConnect() {
        return reConnect;
    }

    public void setReConnect(boolean reConnect) {
        this.reConnect = reConnect;
    }

    public boolean isBroadcast() {
        return isBroadcast;
    }

    public void setBroadcast(boolean broadcast) {
        isBroadcast = broadcast;
    }

    @Override
    public String toString() {
        // Prints every field, including the tag through its own toString and the UUID list in List
        // form.
        return "ConnectConfig{" +
                "tag=" + tag +
                ", reConnect=" + reConnect +
                ", isBroadcast=" + isBroadcast +
                ", broadcastUUIDService=" + broadcastUUIDService +
                '}';
    }

}
